/*
 * Handles the rate dialog's submit, done and later buttons. Submit does nothing until a star is
 * chosen. After that it dismisses the dialog, logs the choice through RateEventLogger and,
 * depending on the rating, opens either a feedback mail composer or the app's store page. Done and
 * later both log their button and finish the activity held by the callback.
 */
package dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.tech.libAds.utils.Tracking;

import app.actions.GuitarActivityHolder;
import app.ads.ThemePreferences;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class RateDialogClickListener implements View.OnClickListener {

  // 0: submit rating, 1: done, otherwise: maybe later
  public final int variant;
  public final GuitarActivityHolder callbackListener;
  public final RateDialog dialog;

  public RateDialogClickListener(RateDialog rateDialog, GuitarActivityHolder guitarActivityHolder, int variant) {
    this.variant = variant;
    this.dialog = rateDialog;
    this.callbackListener = guitarActivityHolder;
  }

  @Override
  public final void onClick(View v) {
    int variant = this.variant;
    GuitarActivityHolder callbackListener = this.callbackListener;
    RateDialog dialog = this.dialog;
    switch (variant) {
      case 0:
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callbackListener, "$callbackListener");
        // A rating of 0 means no star has been picked, so the click is ignored and the dialog
        // stays open.
        if (dialog.rating > 0) {
          dialog.dismiss();
          int rating = dialog.rating;
          Context context = dialog.context;
          // low ratings open a feedback mail, high ratings open the store page
          if (rating < 4) {
            // For example, a rating of 3 takes this branch and logs button "feedback" with star
            // "3"; ratings of 4 or 5 skip to the store path below.
            Tracking.logEvent("app_rate", new RateEventLogger(dialog, 0));
            Object[] args = {"support@mail.example", context.getPackageName(), ""};
            // Starting the mail intent can fail, for instance when no app handles SENDTO; the
            // exception is printed and the click ends with no further action.
            try {
              // The three format arguments fill the recipient, a subject made from the package
              // name, and an empty body.
              String strFormat = String.format("mailto:%s?subject=%s&body=%s", Arrays.copyOf(args, 3));
              Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse(strFormat));
              context.startActivity(intent);
              return;
            } catch (Exception e) {
              e.printStackTrace();
              return;
            }
          }
          Tracking.logEvent("app_rate", new RateEventLogger(dialog, 1));
          // The rate-app flag is saved before leaving for the store; apply writes it
          // asynchronously.
          SharedPreferences.Editor editor = ThemePreferences.Companion.getInstance(context).getPreferences().edit();
          editor.putBoolean("PREF_RATE_APP", true);
          editor.apply();
          String packageName = context.getPackageName();
          Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
          Intent intent2 = new Intent("android.intent.action.VIEW");
          intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
          // A new task lets the intent start from a context that is not an Activity.
          intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          // With setPackage, only that one package can resolve the intent.
          intent2.setPackage("com.android.vending");
          context.startActivity(intent2);
          return;
        }
        return;
      case 1:
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callbackListener, "$callbackListener");
        // Done and later differ only in the logged button; both dismiss the dialog and then finish
        // the activity.
        Tracking.logEvent("app_rate", new RateEventLogger(dialog, 2));
        dialog.dismiss();
        callbackListener.activity.finish();
        return;
      default:
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(callbackListener, "$callbackListener");
        Tracking.logEvent("app_rate", new RateEventLogger(dialog, 3));
        dialog.dismiss();
        callbackListener.activity.finish();
        return;
    }
  }
}
