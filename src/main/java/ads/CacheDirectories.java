/*
 * Creates, on construction, a fixed-name folder under the app's cache directory and eight
 * subfolders inside it, then keeps two paths: the precache subfolder and an exoplayer-cache path
 * nested in it. Each folder is made only when it does not exist yet, so building another instance
 * on the same context keeps files already cached there.
 */
package ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class CacheDirectories {

    public final File precacheDir;
    public final File exoPlayerCacheDir;

    public CacheDirectories(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Without this step, the subfolder calls below would still create the parent, because
        // mkdirs builds every missing level.
        File cacheDir = new File(context.getCacheDir(), ".chartboost");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        subdirectory(cacheDir, "css");
        subdirectory(cacheDir, "html");
        subdirectory(cacheDir, "images");
        subdirectory(cacheDir, "js");
        subdirectory(cacheDir, "templates");
        subdirectory(cacheDir, "videos");
        // Only this result is kept; the other subfolder calls run for their side effect of
        // creating the folder.
        File precacheDir = subdirectory(cacheDir, "precache");
        subdirectory(cacheDir, "precache_queue");

        Intrinsics.checkNotNullParameter(context, "<this>");
        File file = new File(context.getCacheDir(), ".chartboost");
        if (!file.exists()) {
            file.mkdirs();
        }
        subdirectory(file, "css");
        subdirectory(file, "html");
        subdirectory(file, "images");
        subdirectory(file, "js");
        subdirectory(file, "templates");
        subdirectory(file, "videos");
        subdirectory(file, "precache");
        subdirectory(file, "precache_queue");

        this.precacheDir = precacheDir;

        // Only the path is built here; unlike the other folders, this one is not created on disk
        // by this class.
        File exoPlayerCacheDir = new File(precacheDir, "exoplayer-cache");
        Intrinsics.checkNotNullParameter(context, "context");
        this.exoPlayerCacheDir = exoPlayerCacheDir;
    }

    /** The named folder under parent, created when absent. */
    private static File subdirectory(File parent, String name) {
        // A failed mkdirs is not reported; the File is returned either way, so callers cannot
        // assume the folder exists.
        File dir = new File(parent, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
