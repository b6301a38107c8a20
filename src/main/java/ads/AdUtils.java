/*
 * Static helpers shared by the ads code. They bucket playback progress into six levels, read the
 * application context and session config from the registry under Sdk.core, format the device
 * time-zone offset, and inject a script tag into HTML while avoiding comment blocks. They also
 * list cached files recursively, convert JSON arrays, start the progress job and look up an app's
 * version name. The methods are independent of one another and keep no state except the public
 * uiModeManager field.
 */
package ads;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import org.json.JSONArray;

public abstract class AdUtils {
    /**
     * Process-wide and mutable; nothing in this class assigns it, so readers must allow for null
     * until it is set.
     */
    public static UiModeManager uiModeManager;

    /**
     * Maps a fraction to 0..5. Exactly 0 gives 0, (0, 0.25) gives 1, [0.25, 0.5) gives 2, [0.5,
     * 0.75) gives 3, [0.75, 1) gives 4, and 1 or more gives 5. For example, 0.6 gives 3. A
     * negative value falls in bucket 1, and NaN fails every comparison and ends at 5.
     */
    public static final int quantizeProgress(float progress) {
        if (progress == 0.0f) {
            return 0;
        }
        double d = progress;
        if (d < 0.25d) {
            return 1;
        }
        if (d < 0.5d) {
            return 2;
        }
        if (d < 0.75d) {
            return 3;
        }
        return progress < 1.0f ? 4 : 5;
    }

    /**
     * Casts the registry's context holder to ContextHolder and returns its application-wide
     * context rather than an Activity, so the result may outlive any screen. A wrong holder type
     * throws ClassCastException, and a null context fails the Kotlin not-null check with an
     * exception.
     */
    public static final Context getAppContext() {
        Context applicationContext = ((ContextHolder) Sdk.core.registry.getContextHolder()).context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return applicationContext;
    }

    /**
     * Uses the default zone and the current instant, so daylight-saving changes show up in the
     * result. Locale.US keeps the digits and sign in ASCII whatever the device language.
     */
    public static final String getTimeZoneOffset() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ZZZZ", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String format = simpleDateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Wraps the script in a text/javascript tag and tries seven placements in a fixed order:
     * patternB, A, D, C, F, E, then G. The first helper that reports success ends the chain and
     * the built text is returned. If none succeeds, the tag is put in front of the whole document.
     */
    public static String injectScript(String script, String html) {
        Pattern pattern = HtmlInjector.patternA;
        Pattern pattern2 = HtmlInjector.patternB;
        Pattern pattern3 = HtmlInjector.patternC;
        Pattern pattern4 = HtmlInjector.patternD;
        Pattern pattern5 = HtmlInjector.patternE;
        Pattern pattern6 = HtmlInjector.patternF;
        Pattern pattern7 = HtmlInjector.patternG;
        String payload = "<script type=\"text/javascript\">" + script + "</script>";
        OmSession.requireNonEmpty(html, "HTML is null or empty");
        // Collect the ranges of HTML comments so the script is not placed inside one
        ArrayList ranges = new ArrayList();
        int length = html.length();
        int i = 0;
        // Records each comment as [start of "<!--", start of "-->"]. An unclosed comment runs to
        // the string length. Example: "<!--a-->b<!--c" (length 14) yields {0,5}, then the scan
        // resumes at 8, then {9,14}.
        while (i < length) {
            int indexOf = html.indexOf("<!--", i);
            if (indexOf >= 0) {
                // The search for "-->" starts at the comment's own start, so "<!-->" closes two
                // characters in.
                int indexOf2 = html.indexOf("-->", indexOf);
                if (indexOf2 >= 0) {
                    ranges.add(new int[]{indexOf, indexOf2});
                    i = indexOf2 + 3;
                } else {
                    ranges.add(new int[]{indexOf, length});
                    i = length;
                }
            } else {
                i = length;
            }
        }
        int[][] commentRanges = (int[][]) ranges.toArray(new int[0][]);
        // The capacity is only a sizing hint; the builder still grows if the helpers write more.
        StringBuilder result = new StringBuilder(html.length() + payload.length() + 16);
        if (HtmlInjector.injectB(html, result, pattern2, payload, commentRanges) || HtmlInjector.injectA(html, result, pattern, payload, commentRanges) || HtmlInjector.injectB(html, result, pattern4, payload, commentRanges) || HtmlInjector.injectA(html, result, pattern3, payload, commentRanges) || HtmlInjector.injectB(html, result, pattern6, payload, commentRanges) || HtmlInjector.injectA(html, result, pattern5, payload, commentRanges) || HtmlInjector.injectA(html, result, pattern7, payload, commentRanges)) {
            return result.toString();
        }
        return payload + html;
    }

    /**
     * Depth-first collection of regular files, skipping any named ".nomedia". A null listing, as
     * for a non-directory or an unreadable path, gives an empty list. Order follows listFiles,
     * which is unspecified, and entries that are neither file nor directory are dropped.
     */
    public static final List<File> listFilesRecursive(File file) {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return arrayList;
        }
        for (File child : listFiles) {
            if (child.isFile() && !Intrinsics.areEqual(child.getName(), ".nomedia")) {
                arrayList.add(child);
            } else if (child.isDirectory()) {
                arrayList.addAll(listFilesRecursive(child));
            }
        }
        return arrayList;
    }

    public static final SessionConfig getSessionConfig() {
        return ((SessionProvider) Sdk.core.registry.getSessionProvider()).getConfig();
    }

    /**
     * Starts the job only when progressJob is null, so repeated calls while a job is stored do not
     * start a second one. 500 ms is handed to ProgressUpdateJob.
     */
    public static void startProgressUpdate(ProgressUpdater updater) {
        Logger2.debug("startProgressUpdate()", null);
        if (updater.progressJob == null) {
            updater.progressJob = K9.C_2.C(g2.c_2.a(updater.dispatcher), null, 0, new ProgressUpdateJob(500L, updater, null), 3);
        }
    }

    // Bit 1 of the mask drops the key, bit 4 drops the flag
    public static void storeWithDefaults(CacheStore store, String key, boolean flag, int mask) {
        // The index is always 0, and mask bit 2 is ignored. Example: mask 5 gives store(null, 0,
        // false), and mask 0 passes key and flag through.
        store.store((mask & 1) != 0 ? null : key, 0, (mask & 4) != 0 ? false : flag);
    }

    /**
     * Each element is read with JSONArray.get, so the list keeps the JSON types (JSONObject,
     * JSONArray, String, Number, Boolean, JSONObject.NULL). Any failure, including the checked
     * JSONException, is rethrown unchanged.
     */
    public static final ArrayList jsonArrayToList(JSONArray jsonArray) {
        try {
            IntRange indices = R1.a_2.v0(0, jsonArray.length());
            // Pre-sizes the list from the range's size, falling back to 10 when the size is not
            // known.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator iterator = indices.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                arrayList.add(jsonArray.get(((IntProgressionIterator) iterator).nextInt()));
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * API 33 and later require the PackageInfoFlags overload, and older levels take the int flag.
     * Any exception is logged and turned into an empty string. This covers an unknown package and
     * a null versionName, which fails checkNotNull.
     */
    public static final String getPackageVersionName(PackageManager packageManager, String packageName) {
        String result;
        PackageInfo packageInfo;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA));
                Intrinsics.checkNotNull(packageInfo);
            } else {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                Intrinsics.checkNotNull(packageInfo);
            }
            String versionName = packageInfo.versionName;
            Intrinsics.checkNotNull(versionName);
            result = versionName;
        } catch (Exception e) {
            Logger2.error("Exception raised getting package manager object", e);
            result = "";
        }
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)" to end the path.
        throw (T) thrown;
    }
}
