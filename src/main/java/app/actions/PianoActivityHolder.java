/*
 * Drives a non-cancelable progress dialog from sample-loading callbacks. The Dialog is kept in the
 * activity through getDialog/setDialog so all three callbacks share it. The expected order is
 * onLoadStart, then any number of onLoadProgress calls, then onLoadFinish. Progress and finish do
 * nothing when no dialog has been stored.
 */
package app.actions;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pririria.guitarinstrumenst.R;
import com.pririria.guitarinstrumenst.ui.activities.PianoActivity;

import listeners.PianoCallback;

/**
 * Shows the piano's loading dialog (activity.dialog) while the key samples load: it opens on
 * start, shows the percent, and closes once every sample has loaded.
 */
public final class PianoActivityHolder implements PianoCallback {
    public final PianoActivity activity;

    public PianoActivityHolder(PianoActivity pianoActivity) {
        this.activity = pianoActivity;
    }

    @Override
    public void onLoadStart() {
        // Skips when the activity is closing or a dialog is already stored, so a repeat start does
        // not stack a second dialog.
        if (activity.isFinishing() || activity.getDialog() != null) {
            return;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_piano_loading);
        dialog.setCancelable(false);
        // Stored before onLoadProgress(0), which reads the dialog back from the activity and would
        // return early otherwise.
        activity.setDialog(dialog);
        onLoadProgress(0);
        dialog.show();
    }

    @Override
    public void onLoadProgress(int percent) {
        Dialog dialog = activity.getDialog();
        if (dialog == null) {
            return;
        }
        ((ProgressBar) dialog.findViewById(R.id.pbPianoLoading)).setProgress(percent);
        ((TextView) dialog.findViewById(R.id.tvPianoLoading))
                .setText(activity.getString(R.string.piano_loading_percent, percent));
    }

    @Override
    public void onLoadFinish() {
        Dialog dialog = activity.getDialog();
        if (dialog != null && dialog.isShowing()) {
            // Only dismisses the dialog; it is not cleared from the activity here.
            dialog.dismiss();
        }
    }
}
