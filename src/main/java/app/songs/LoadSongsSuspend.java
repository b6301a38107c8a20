/*
 * Reads the device's audio library from MediaStore into SongModel objects and stores the list in
 * FreePlayFragment.songs. The whole query runs inside invokeSuspend without suspending, under a
 * Firebase performance trace named getAllSong. Rows are kept only when their file exists, is
 * non-empty and has a positive duration. A blank artist or album becomes Unknown, and each song
 * gets a readable size string.
 */
package app.songs;



import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.pririria.guitarinstrumenst.model.SongModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadSongsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreePlayFragment owner;

    public LoadSongsSuspend(FreePlayFragment freePlayFragment, Continuation completion) {
        super(2, completion);
        this.owner = freePlayFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadSongsSuspend(owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadSongsSuspend suspend = (LoadSongsSuspend) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        FreePlayFragment freePlayFragment = owner;
        Context context = freePlayFragment.requireContext();
        Trace trace = FirebasePerformance.startTrace("getAllSong");
        ArrayList songList = new ArrayList();
        // Without a context the trace is stopped and an empty list is still stored below.
        if (context == null) {
            trace.stop();
        } else {
            String[] projection = {"_id", "album", "artist", "_data", "album_id", "artist_id", "duration", "date_added"};
            Cursor cursor = null;
            try {
                // Sorted by date_added descending, so the newest files come first in the list.
                cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added DESC");
                // A null or empty cursor skips the loop, leaving the list empty.
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String album = cursor.getString(cursor.getColumnIndex("album"));
                        String artist = cursor.getString(cursor.getColumnIndex("artist"));
                        String path = cursor.getString(cursor.getColumnIndex("_data"));
                        long albumId = cursor.getLong(cursor.getColumnIndex("album_id"));
                        long artistId = cursor.getLong(cursor.getColumnIndex("artist_id"));
                        long duration = cursor.getLong(cursor.getColumnIndex("duration"));
                        long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                        // skip rows whose file is missing on disk
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                            File file = new File(path);
                            String name = file.getName();
                            if (TextUtils.isEmpty(artist)) {
                                artist = "Unknown";
                            }
                            String albumName = "Unknown";
                            if (!TextUtils.isEmpty(album)) {
                                albumName = album;
                            }
                            long length = file.length();
                            // The pattern shows at most one decimal digit; for example 2.25
                            // appears as 2.2 under the default half-even rounding.
                            DecimalFormat decimalFormat = new DecimalFormat("###.#");
                            float size;
                            String unit;
                            // Example: 3,145,728 bytes is 3,072 KB, which is over 1024, so it
                            // becomes 3 MB. 1,536 bytes gives 1.5 KB, and 1,024 bytes or fewer
                            // gives size 0 with KB.
                            if (length > 1024) {
                                size = (float) length / 1024;
                                if (size > 1024.0f) {
                                    size /= 1024;
                                    if (size > 1024.0f) {
                                        size /= 1024;
                                        unit = " GB";
                                    } else {
                                        unit = " MB";
                                    }
                                } else {
                                    unit = " KB";
                                }
                            } else {
                                size = 0.0f;
                                unit = " KB";
                            }
                            String sizeText = decimalFormat.format(Float.valueOf(size)) + unit;
                            // file.length is read again here; a zero-length file or a zero or
                            // negative duration drops the row.
                            if (duration > 0 && file.length() > 0) {
                                songList.add(new SongModel(id, name, albumName, artist, path, albumId, artistId, duration, dateAdded, sizeText));
                            }
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the cursor on both normal and failed scans.
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Reached after the catch too, so the trace is stopped even when the query fails.
            trace.stop();
        }
        // The fragment's list is replaced, not merged, even when empty.
        freePlayFragment.songs = songList;
        return Unit.INSTANCE;
    }
}
