/*
 * Reports whether any installed activity can handle a VIEW intent for a URL string. Each call gets
 * a fresh intent from ViewIntentFactory, adds a flag and the parsed URI, then queries
 * PackageManager. On API 33 and above it uses the flags-object overload, and the int-flag overload
 * otherwise. Any failure counts as not openable.
 */
package ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.List;

import compat.ResolveInfoFlagsHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UrlOpenChecker {

    public final PackageManager packageManager;
    /**
     * Yields a new Intent per invoke, so the flag and data set below never leak between calls.
     */
    public final Function0 intentFactory = ViewIntentFactory.INSTANCE;
    public UrlOpenChecker(PackageManager packageManager2) {
        this.packageManager = packageManager2;
    }

    public final boolean canOpenUrl(String str) {
        List list;
        // Null or empty input returns false without querying the package manager.
        if (str == null || str.length() == 0) {
            return false;
        }
        try {
            Object invoke = this.intentFactory.invoke();
            ((Intent) invoke).addFlags(268435456);
            ((Intent) invoke).setData(Uri.parse(str));
            // API 33 added the queryIntentActivities overload taking ResolveInfoFlags.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageManager packageManager2 = this.packageManager;
                PackageManager.ResolveInfoFlags flags = ResolveInfoFlagsHelper.defaultFlags();
                Intrinsics.checkNotNullExpressionValue(flags, "of(...)");
                list = packageManager2.queryIntentActivities((Intent) invoke, flags);
                Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
            } else {
                List queryIntentActivities = this.packageManager.queryIntentActivities((Intent) invoke, 65536);
                Intrinsics.checkNotNull(queryIntentActivities);
                list = queryIntentActivities;
            }
            // True when at least one activity resolves.
            if (!list.isEmpty()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Exceptions from parsing or the query are logged and reported as false.
            Logger2.error("Cannot open URL", e);
            return false;
        }
    }
}
