/*
 * Closes a dialog on click, choosing by mode what to log first. Mode 0 only dismisses. Mode 1 logs
 * DELETE_FAIL under button_click. Any other mode logs EDIT_NAME_FAIL.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.tech.libAds.utils.Tracking;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Dialog dialog = this.dialog;
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.dialog;
                Tracking.logEvent("button_click", AnalyticsEvent.DELETE_FAIL);
                dialog.dismiss();
                return;
            }
            // Any mode besides 0 and 1 ends up here, so an unexpected value still logs an
            // edit-name failure before dismissing.
            default: {
                Dialog dialog = this.dialog;
                Tracking.logEvent("button_click", AnalyticsEvent.EDIT_NAME_FAIL);
                dialog.dismiss();
                return;
            }
        }
    }
}
