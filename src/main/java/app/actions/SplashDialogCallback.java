/*
 * Holds only the splash activity reference, and is handed to ExitDialog as its callback object.
 */
package app.actions;

import com.pririria.guitarinstrumenst.ui.activities.SplashActivity;

public final class SplashDialogCallback {
    public final SplashActivity activity;

    public SplashDialogCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
