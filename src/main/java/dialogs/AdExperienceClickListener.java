/*
 * Handles both buttons of the ad-experience dialog that the SplashActivity constructor of
 * ExitDialog builds. A click logs an "ad_experience" event using a ScreenEventLogger parameter
 * set, dismisses the dialog, and then asks the splash activity held by the callback to load ads.
 * The two variants differ only in which shared logger they pass.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import com.tech.libAds.utils.Tracking;

import app.actions.SplashDialogCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AdExperienceClickListener implements View.OnClickListener {

  // 0: "ok" button, otherwise: "no thanks" button
  public final int variant;
  public final SplashDialogCallback callbackListener;
  public final ExitDialog dialog;

  public AdExperienceClickListener(ExitDialog exitDialog, SplashDialogCallback splashDialogCallback, int variant) {
    this.variant = variant;
    this.dialog = exitDialog;
    this.callbackListener = splashDialogCallback;
  }

  @Override
  public final void onClick(View v) {
    int variant = this.variant;
    SplashDialogCallback callbackListener = this.callbackListener;
    Dialog dialog = this.dialog;
    // Both branches end in loadAds, so the user's choice changes only the logged button parameter,
    // not what happens next.
    switch (variant) {
      case 0:
        // These checks throw NullPointerException when the dialog or the callback is null, before
        // anything is logged or dismissed.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callbackListener, "$callbackListener");
        Tracking.logEvent("ad_experience", ScreenEventLogger.adExperienceOkEvent);
        dialog.dismiss();
        callbackListener.activity.loadAds();
        return;
      default:
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callbackListener, "$callbackListener");
        Tracking.logEvent("ad_experience", ScreenEventLogger.adExperienceNoThanksEvent);
        dialog.dismiss();
        callbackListener.activity.loadAds();
        return;
    }
  }
}
