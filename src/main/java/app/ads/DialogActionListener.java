/*
 * Reacts to button clicks in dialogs built by a DialogBuilder and picks its action from a mode
 * fixed at construction. Each click reads the host's listener fields at that moment, so a listener
 * set or cleared after construction is honoured. The hand choices log HAND_LEFT or HAND_RIGHT
 * under button_click, dismiss the dialog, and then call the activity's leftHand with true or
 * false. When the needed listener is null, the dialog is still dismissed, and for the hand choices
 * the event is still logged.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import dialogs.DialogBuilder;
import app.listeners.LeverListener;
import permission.PermissionDialogCallback;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.pririria.guitarinstrumenst.ui.base.BaseActivity;
import com.tech.libAds.utils.Tracking;

/**
 * Handles dialog buttons. Mode 0 confirms the permission dialog (opens the app settings), mode 1
 * picks left-handed, and any other mode picks right-handed.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chosen by the caller and never changed; the two-argument constructor fixes it at 0.
     */
    public final int mode;
    public final Dialog dialog;
    /**
     * Shared builder whose baseListener and leverListener fields are read at click time, not
     * captured here.
     */
    public final DialogBuilder host;

    public DialogActionListener(Dialog dialog, DialogBuilder host, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                DialogBuilder dialogBuilder = this.host;
                Dialog dialog = this.dialog;
                // The cast requires baseListener to be a PermissionDialogCallback; any other
                // non-null type throws ClassCastException before the dialog is dismissed.
                PermissionDialogCallback baseListener = (PermissionDialogCallback) dialogBuilder.baseListener;
                if (baseListener != null) {
                    PermissionDialogCallback menuItem = baseListener;
                    int type = menuItem.kind;
                    BaseActivity activity = menuItem.activity;
                    // Every branch opens the app settings, so the refused permission does not
                    // change the outcome here.
                    switch (type) {
                        case 0:
                            activity.openAppSettings();
                            break;
                        case 1:
                            activity.openAppSettings();
                            break;
                        case 2:
                            activity.openAppSettings();
                            break;
                        case 3:
                            activity.openAppSettings();
                            break;
                        default:
                            activity.openAppSettings();
                            break;
                    }
                }
                // Runs whether or not a callback was found, so the permission dialog always closes
                // on confirm unless the cast above fails.
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                DialogBuilder dialogBuilder = this.host;
                // Logged before the dismiss and before the listener check, so the choice is
                // recorded even when no activity is listening.
                Tracking.logEvent("button_click", AnalyticsEvent.HAND_LEFT);
                dialog.dismiss();
                // The listener must be a GuitarActivity, because the next step casts it to call
                // leftHand.
                LeverListener leverListener = (LeverListener) dialogBuilder.leverListener;
                if (leverListener != null) {
                    ((GuitarActivity) leverListener).leftHand(true);
                    return;
                }
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                DialogBuilder dialogBuilder = this.host;
                // Any mode other than 0 or 1 lands in this branch, so an unexpected mode is
                // treated as a right-hand choice.
                Tracking.logEvent("button_click", AnalyticsEvent.HAND_RIGHT);
                dialog.dismiss();
                LeverListener leverListener = (LeverListener) dialogBuilder.leverListener;
                if (leverListener != null) {
                    ((GuitarActivity) leverListener).leftHand(false);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Fixes mode to 0, the permission dialog's confirm.
     */
    public DialogActionListener(DialogBuilder host, Dialog dialog) {
        this.mode = 0;
        this.host = host;
        this.dialog = dialog;
    }
}
