/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and, when
 * notifyEnabled is set, reports each change to notifyForeground and then to the optional listener.
 * onActivityStarted marks the app foreground, while onActivityStopped asks the system for the
 * process importance. The inForeground flag is the shared state that keeps an unchanged value from
 * being reported twice.
 */
package ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/** @suppress */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
     public boolean notifyEnabled;
     public boolean inForeground;
     public BooleanCallback listener;
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }
    public void notifyForeground(boolean inForeground) {

    }
    @Override
    public final void onActivityPaused(Activity activity) {

    }
    /**
     * Subclasses can override this to count the process as foreground even when the system reports
     * a lower importance.
     */
    public boolean isForegroundOverride() {
        return false;
    }
    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        // Only IMPORTANCE_FOREGROUND or the override counts as foreground; any other importance
        // value counts as background.
        boolean z = processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.isForegroundOverride();
        if (this.inForeground != z) {
            this.inForeground = z;
            // The flag is updated even while notifications are off, so turning them on later
            // reports only changes made after that point.
            if (this.notifyEnabled) {
                this.notifyForeground(z);
                // Copying the field into a local means the null check and the call use the same
                // reference.
                BooleanCallback listener = this.listener;
                if (listener != null) {
                    listener.onResult(z);
                }
            }
        }
    }
    @Override
    public final void onActivityResumed(Activity activity) {

    }
    @Override
    public final void onActivityStarted(Activity activity) {
        if (!this.inForeground) {
            this.inForeground = true;
            if (this.notifyEnabled) {
                this.notifyForeground(true);
                BooleanCallback listener = this.listener;
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        }
    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
}
