/*
 * Holds static wrappers: one builds a DelegateLastClassLoader over a dex path and parent, and one
 * lets an activity show when locked.
 */
package app.compat;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityUtils {
    public static DelegateLastClassLoader createDelegateLastClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void enableShowWhenLocked(Activity act) {
        act.setShowWhenLocked(true);
    }

    public static void noop() {}
}
