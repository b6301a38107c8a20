/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body, so
 * registering this class as it is reacts to no activity event. A subclass can override only the
 * lifecycle events it needs and inherit empty handling for the rest.
 */
package com.tech.libAds.callback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
