package app.ads;

import android.app.Dialog;
import android.view.View;

import app.dialogs.DialogBuilder;
import app.listeners.BaseListener;
import app.listeners.LeverListener;
import app.menu.PanelMenuItem;

import com.pririria.guitarinstrumenst.ui.activities.GuitarActivity;
import com.pririria.guitarinstrumenst.ui.base.BaseActivity;
import com.tech.libAds.utils.Tracking;

/**
 * Handles dialog buttons. Mode 0 confirms a panel menu action, mode 1 picks left-handed, and any
 * other mode picks right-handed.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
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
                BaseListener baseListener = (BaseListener) dialogBuilder.baseListener;
                if (baseListener != null) {
                    PanelMenuItem menuItem = (PanelMenuItem) baseListener;
                    int type = menuItem.type;
                    BaseActivity activity = menuItem.factory;
                    // Every branch calls the same handleDialogAction, so the menu type does not
                    // change the outcome here.
                    switch (type) {
                        case 0:
                            activity.handleDialogAction();
                            break;
                        case 1:
                            activity.handleDialogAction();
                            break;
                        case 2:
                            activity.handleDialogAction();
                            break;
                        case 3:
                            activity.handleDialogAction();
                            break;
                        default:
                            activity.handleDialogAction();
                            break;
                    }
                }
                // The dialog closes whether or not a base listener is set.
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                DialogBuilder dialogBuilder = this.host;
                Tracking.logEvent("button_click", AnalyticsEvent.HAND_LEFT);
                // The dialog closes before the handedness change, and the change is skipped when
                // no lever listener is set.
                dialog.dismiss();
                LeverListener leverListener = (LeverListener) dialogBuilder.leverListener;
                if (leverListener != null) {
                    ((GuitarActivity) leverListener).setLeftHanded(true);
                    return;
                }
                return;
            }
            default: {
                Dialog dialog = this.dialog;
                DialogBuilder dialogBuilder = this.host;
                Tracking.logEvent("button_click", AnalyticsEvent.HAND_RIGHT);
                dialog.dismiss();
                LeverListener leverListener = (LeverListener) dialogBuilder.leverListener;
                if (leverListener != null) {
                    ((GuitarActivity) leverListener).setLeftHanded(false);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Fixes mode to 0, the menu-action confirm.
     */
    public DialogActionListener(DialogBuilder host, Dialog dialog) {
        this.mode = 0;
        this.host = host;
        this.dialog = dialog;
    }
}
