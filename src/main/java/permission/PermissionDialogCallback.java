package permission;

import com.pririria.guitarinstrumenst.ui.base.BaseActivity;

/**
 * What the permission dialog's Settings button acts on (DialogActionListener mode 0 opens the
 * app's settings page). kind names the refused permission: 0 storage below API 29, 1 microphone,
 * 2 storage on API 29-32, 3 media audio.
 */
public final class PermissionDialogCallback {
    public final BaseActivity activity;
    public final int kind;

    public PermissionDialogCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
