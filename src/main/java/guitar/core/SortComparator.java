/*
 * A Comparator whose ordering is chosen by kind. It covers byte arrays, files by modification
 * time, downloads by time, item and task ranks, tracks by id or length, integers with -1 first,
 * lists of tiers, track info and guitar styles. Case 13 builds further instances of this class
 * with kinds 16 to 21 and uses them as helper comparators over Tier. Kinds 0 and 12 report every
 * pair as equal, while kind 3, negative kinds and any kind above 25 fall through to the
 * GuitarStyle index order. The elements must be the types the kind expects, or the casts throw
 * ClassCastException.
 */
package guitar.core;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.pririria.guitarinstrumenst.model.GuitarStyle;

import downloads.Download;
import downloads.DownloadConstants;
import flags.Flags;
import items.ItemInfo;
import ordering.ComparatorChain;
import ordering.TierKey;
import playback.RecordInfo;
import playback.Track;
import tasks.TaskItem;
import tiers.Tier;
import tiers.TierEntry;
import tiers.TierItem;
import tiers.TierRegistry;
import tracks.TrackInfo;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i3 = 0;
        switch (this.kind) {
            case 0: {
                TaskSpec taskSpec = (TaskSpec) obj;
                TaskSpec taskSpec2 = (TaskSpec) obj2;
                taskSpec.getClass();
                taskSpec2.getClass();
                taskSpec.getClass();
                taskSpec2.getClass();
                // Intrinsics.compare(0, 0) is 0, so every pair counts as equal and a stable sort
                // such as Collections.sort keeps the input order.
                return kotlin.jvm.internal.Intrinsics.compare(0, 0);
            }
            case 1: {
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // A shorter array always sorts first whatever its contents. Arrays of equal length
                // compare signed bytes in turn, so {1, 2} against {1, 5} gives -3, and a byte of
                // 0x80 (-128) sorts before 0x01.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                while (i3 < bArr.length) {
                    byte b = bArr[i3];
                    byte b2 = bArr2[i3];
                    if (b != b2) {
                        return b - b2;
                    }
                    i3++;
                }
                return 0;
            }
            case 2: {
                File file = (File) obj;
                File file2 = (File) obj2;
                // Oldest file first; File.lastModified returns 0 for a missing file, so such files
                // sort to the front.
                return Long.valueOf(file.lastModified()).compareTo(Long.valueOf(file2.lastModified()));
            }
            case 4: {
                Download download = (Download) obj;
                Download download2 = (Download) obj2;
                int i4 = DownloadConstants.mode;
                long j = download.time;
                long j2 = download2.time;
                int i5 = Flags.value;
                // Ascending by time, using explicit comparisons rather than subtracting the two
                // longs; kinds 5 and 6 order the same way.
                return j < j2 ? -1 : j == j2 ? 0 : 1;
            }
            case 5: {
                Download download3 = (Download) obj;
                Download download4 = (Download) obj2;
                int i6 = DownloadConstants.mode;
                long j3 = download3.time;
                long j4 = download4.time;
                int i7 = Flags.value;
                return j3 < j4 ? -1 : j3 == j4 ? 0 : 1;
            }
            case 6: {
                Download download5 = (Download) obj;
                Download download6 = (Download) obj2;
                int i8 = DownloadConstants.mode;
                long j5 = download5.time;
                long j6 = download6.time;
                int i9 = Flags.value;
                return j5 < j6 ? -1 : j5 == j6 ? 0 : 1;
            }
            case 7: {
                ItemInfo itemInfo = (ItemInfo) obj;
                // The arguments are swapped, so a higher rank comes first: ranks 5 and 2 give
                // compare(2, 5) = -1, which puts the rank-5 item ahead.
                return Integer.compare(((ItemInfo) obj2).rank, itemInfo.rank);
            }
            case 8: {
                RecordInfo recordInfo = (RecordInfo) obj;
                RecordInfo recordInfo2 = (RecordInfo) obj2;
                // Ascending by the id of each record's track.
                return Integer.compare(recordInfo.track.id, recordInfo2.track.id);
            }
            case 9: {
                Track track = (Track) obj;
                Track track2 = (Track) obj2;
                // Ascending by track length.
                return Long.compare(track.length, track2.length);
            }
            case 10: {
                TaskItem taskItem = (TaskItem) obj;
                // Descending by rank: when obj has rank 5 and obj2 has rank 2, 2 - 5 = -3, so the
                // rank-5 item comes first.
                return ((TaskItem) obj2).rank - taskItem.rank;
            }
            case 11: {
                Integer value = (Integer) obj;
                Integer value2 = (Integer) obj2;
                TierKey defaultKey = TierRegistry.defaultKey;
                // -1 sorts before every other value
                if (value.intValue() == -1) {
                    if (value2.intValue() == -1) {
                        return 0;
                    }
                    return -1;
                }
                if (value2.intValue() == -1) {
                    return 1;
                }
                // Values other than -1 sort in ascending order, so 3 against 7 gives -4.
                return value.intValue() - value2.intValue();
            }
            case 12: {
                Integer value3 = (Integer) obj;
                Integer value4 = (Integer) obj2;
                TierKey defaultKey2 = TierRegistry.defaultKey;
                // Every pair counts as equal, so the order depends only on how stable the sort is.
                return 0;
            }
            case 13: {
                List list = (List) obj;
                List list2 = (List) obj2;
                // Collections.max throws NoSuchElementException on an empty list. Three
                // comparisons go to ComparatorChain in order: the two lists' largest tiers under
                // the primary Tier ordering, then the list sizes, then the largest tiers under the
                // secondary ordering.
                Tier max = (Tier) Collections.max(list, new SortComparator(16));
                Tier max2 = (Tier) Collections.max(list2, new SortComparator(17));
                return ComparatorChain.withResult(new SortComparator(18).compare(max, max2)).compare(list.size(), list2.size())
                        .compare((Tier) Collections.max(list, new SortComparator(19)), (Tier) Collections.max(list2, new SortComparator(20)),
                        new SortComparator(21)).result();
            }
            case 14: {
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Uses the natural ordering of TierEntry to find each list's largest entry, then
                // compares the two; an empty list throws NoSuchElementException.
                return ((TierEntry) Collections.max(list3)).compareWith((TierEntry) Collections.max(list4));
            }
            case 15: {
                List list5 = (List) obj;
                List list6 = (List) obj2;
                // Only the first element of each list is compared; an empty list throws
                // IndexOutOfBoundsException.
                return ((TierItem) list5.get(0)).compareWith((TierItem) list6.get(0));
            }
            // Kinds 16 to 18 all use the primary Tier comparison and 19 to 21 the secondary one;
            // case 13 uses each of them once.
            case 16:
                return Tier.comparePrimary((Tier) obj, (Tier) obj2);
            case 17:
                return Tier.comparePrimary((Tier) obj, (Tier) obj2);
            case 18:
                return Tier.comparePrimary((Tier) obj, (Tier) obj2);
            case 19:
                return Tier.compareSecondary((Tier) obj, (Tier) obj2);
            case 20:
                return Tier.compareSecondary((Tier) obj, (Tier) obj2);
            case 21:
                return Tier.compareSecondary((Tier) obj, (Tier) obj2);
            case 22: {
                TrackInfo trackInfo = (TrackInfo) obj;
                TrackInfo trackInfo2 = (TrackInfo) obj2;
                // Ascending by index, computed by subtraction.
                return trackInfo.index - trackInfo2.index;
            }
            case 23: {
                TrackInfo trackInfo3 = (TrackInfo) obj;
                TrackInfo trackInfo4 = (TrackInfo) obj2;
                // Float.compare puts NaN after every other value and -0.0 before 0.0.
                return Float.compare(trackInfo3.weight, trackInfo4.weight);
            }
            case 24:
                return CrashlyticsReportPersistence.d((File) obj, (File) obj2);
            case 25:
                return CrashlyticsReportPersistence.c((File) obj, (File) obj2);
            // Kind 3 and every unlisted kind land here and order styles by ascending index.
            default: {
                GuitarStyle style = (GuitarStyle) obj;
                GuitarStyle style2 = (GuitarStyle) obj2;
                return style.getIndex() - style2.getIndex();
            }
        }
    }
}
