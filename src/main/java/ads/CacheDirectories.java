package ads;

import android.content.Context;

import dialog.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Resolves the ad cache folders under the app cache directory, creating the fixed set of
 * subfolders on construction.
 */
public final class CacheDirectories {

    public final File precacheDir;
    public final File exoPlayerCacheDir;

    public CacheDirectories(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Created only when absent.
        File cacheDir = new File(context.getCacheDir(), ".chartboost");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        DialogBuilder.subdirectory(cacheDir, "css");
        DialogBuilder.subdirectory(cacheDir, "html");
        DialogBuilder.subdirectory(cacheDir, "images");
        DialogBuilder.subdirectory(cacheDir, "js");
        DialogBuilder.subdirectory(cacheDir, "templates");
        DialogBuilder.subdirectory(cacheDir, "videos");
        // The returned precache folder is the one kept for later use.
        File precacheDir = DialogBuilder.subdirectory(cacheDir, "precache");
        DialogBuilder.subdirectory(cacheDir, "precache_queue");

        Intrinsics.checkNotNullParameter(context, "<this>");
        File file = new File(context.getCacheDir(), ".chartboost");
        if (!file.exists()) {
            file.mkdirs();
        }
        DialogBuilder.subdirectory(file, "css");
        DialogBuilder.subdirectory(file, "html");
        DialogBuilder.subdirectory(file, "images");
        DialogBuilder.subdirectory(file, "js");
        DialogBuilder.subdirectory(file, "templates");
        DialogBuilder.subdirectory(file, "videos");
        DialogBuilder.subdirectory(file, "precache");
        DialogBuilder.subdirectory(file, "precache_queue");

        this.precacheDir = precacheDir;

        // Only the path is built here. This constructor never creates the player cache folder, so
        // its users must create it when needed.
        File exoPlayerCacheDir = new File(precacheDir, "exoplayer-cache");
        Intrinsics.checkNotNullParameter(context, "context");
        this.exoPlayerCacheDir = exoPlayerCacheDir;
    }
}
