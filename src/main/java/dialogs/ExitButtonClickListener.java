/*
 * Handles the two buttons of the exit dialog that the HomeActivity constructor of ExitDialog
 * builds. Both buttons dismiss the dialog and log a "button_click" event, and only the exit
 * variant then finishes the home activity held by the callback.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import com.tech.libAds.utils.Tracking;

import app.actions.HomeActivityHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ExitButtonClickListener implements View.OnClickListener {

  // 0: exit button, otherwise: cancel button
  public final int variant;
  public final HomeActivityHolder callbackListener;
  public final ExitDialog dialog;

  public ExitButtonClickListener(ExitDialog exitDialog, HomeActivityHolder homeActivityHolder, int variant) {
    this.variant = variant;
    this.dialog = exitDialog;
    this.callbackListener = homeActivityHolder;
  }

  @Override
  public final void onClick(View v) {
    int variant = this.variant;
    HomeActivityHolder callbackListener = this.callbackListener;
    Dialog dialog = this.dialog;
    switch (variant) {
      case 0: {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callbackListener, "$callbackListener");
        // The dialog is dismissed before the activity finishes, so no showing dialog is left
        // attached to a finishing activity.
        dialog.dismiss();
        Tracking.logEvent("button_click", ScreenEventLogger.exitSuccessEvent);
        callbackListener.activity.finish();
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callbackListener, "$callbackListener");
        dialog.dismiss();
        // The cancel path closes only the dialog and leaves the activity running.
        Tracking.logEvent("button_click", ScreenEventLogger.exitFailEvent);
        return;
      }
    }
  }
}
