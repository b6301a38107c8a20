package followup;

import com.pririria.guitarinstrumenst.ui.base.BaseActivity;

import startup.AppInitializer;

/** Runs once the notification permission (request 1263) is granted. */
public final class PermissionFollowUp {
    private PermissionFollowUp() {
    }

    public static void onGranted(BaseActivity activity) {
        AppInitializer.initialize(activity.getApplicationContext());
    }
}
