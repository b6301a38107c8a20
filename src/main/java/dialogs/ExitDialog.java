/*
 * Builds a centred dialog that cannot be cancelled, in one of two layouts. The HomeActivity
 * constructor inflates the exit layout with a banner ad slot and wires exit and cancel buttons.
 * The SplashActivity constructor inflates the ad-experience layout and wires ok and no-thanks
 * buttons. Each constructor looks up every required child view in order and records the id it is
 * checking. If any lookup fails, it throws NullPointerException naming that id's resource. The
 * resulting binding is kept in an Object field, which listeners and BannerAdCallback cast back to
 * the type their constructor produced.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririria.guitarinstrumenst.ui.activities.HomeActivity;
import com.pririria.guitarinstrumenst.ui.activities.SplashActivity;
import com.tech.libAds.ad.bannerNative.BannerNativeAds;

import app.actions.HomeActivityHolder;
import app.actions.SplashDialogCallback;
import databinding.ActivityThemeBinding;
import layoutbinding.SplashExitBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import com.pririria.guitarinstrumenst.R;

public final class ExitDialog extends Dialog {
  public static final int $stable = 0;
  /**
   * Holds an ActivityThemeBinding when built by the home constructor or a SplashExitBinding when
   * built by the splash one; readers must cast to the matching type.
   */
  public final Object binding;

  /**
   * Exit-dialog constructor: width is the window width passed to setLayout, and callbackListener
   * supplies the activity that the exit button finishes.
   */
  public ExitDialog(HomeActivity context, int width, HomeActivityHolder callbackListener) {
    super(context);
    View view = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
    // id of the view being looked up, reported if it is missing
    int missingId = R.id.adView;
    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adView);
    // Each nested check goes on only when the previous view exists. On the first missing view,
    // control falls to the throw below with missingId still holding that view's id. For example,
    // if btnDialogOk is absent, missingId was just set to R.id.btnDialogOk, so the message names
    // that resource.
    if (frameLayout != null) {
      missingId = R.id.btnExitCancel;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnExitCancel);
      if (textView != null) {
        missingId = R.id.btnDialogOk;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnDialogOk);
        if (textView2 != null) {
          missingId = R.id.imgExitPlaceholder;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgExitPlaceholder);
          if (imageView != null) {
            missingId = R.id.layoutAd;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutAd);
            if (linearLayout != null) {
              missingId = R.id.tvTitle;
              TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
              if (textView3 != null) {
                missingId = R.id.txtDialogMessage;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtDialogMessage);
                if (textView4 != null) {
                  // The inflated root is taken to be a ConstraintLayout; any other root type would
                  // throw ClassCastException here.
                  ConstraintLayout constraintLayout = (ConstraintLayout) view;
                  this.binding = new ActivityThemeBinding(constraintLayout, frameLayout, textView, textView2, imageView, linearLayout, textView3, textView4, 4);
                  // The no-title feature must be requested before setContentView, or
                  // the platform throws.
                  requestWindowFeature(Window.FEATURE_NO_TITLE);
                  setContentView(((ActivityThemeBinding) this.binding).getRoot());
                  Window window = getWindow();
                  // getWindow can return null, so the transparent background is set only when a
                  // window exists.
                  if (window != null) {
                    // Only the layout's own background shows.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                  }
                  // A null window is rejected here with NullPointerException, so the gravity and
                  // layout calls below always run on a real window.
                  Intrinsics.checkNotNull(window);
                  // The caller supplies the width, and the height wraps the content.
                  window.setGravity(Gravity.CENTER);
                  window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                  // With cancelling turned off, the back key and outside touches do not close the
                  // dialog; only the button listeners dismiss it.
                  setCancelable(false);
                  // Ad readiness sets the first state of the views: with no ready ad the ad frame
                  // is hidden, otherwise the placeholder image is shown. BannerAdCallback changes
                  // the views again from its load callbacks.
                  if (!BannerNativeAds.isAdReady("space_dialog_exit")) {
                    frameLayout.setVisibility(View.GONE);
                  } else {
                    imageView.setVisibility(View.VISIBLE);
                  }
                  // show is called whether or not an ad was ready. The callback holds this dialog
                  // so that it can change the same views.
                  BannerNativeAds.show(frameLayout, "space_dialog_exit", new BannerAdCallback(this));
                  // Variant 0 on the ok button finishes the activity; variant 1 on the cancel
                  // button only closes the dialog.
                  textView2.setOnClickListener(new ExitButtonClickListener(this, callbackListener, 0));
                  textView.setOnClickListener(new ExitButtonClickListener(this, callbackListener, 1));
                  return;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup above returned null; getResourceName turns the recorded id into
    // its resource name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Ad-experience constructor: it follows the same build steps as the exit constructor but has no
   * ad slot, and callbackListener supplies the splash activity whose ads load after either button.
   */
  public ExitDialog(SplashActivity context, int width, SplashDialogCallback callbackListener) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    View view = getLayoutInflater().inflate(R.layout.dialog_ad_experience, null, false);
    // id of the view being looked up, reported if it is missing
    int missingId = R.id.btnAdExperienceNoThanks;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btnAdExperienceNoThanks);
    if (textView != null) {
      missingId = R.id.btnDialogOk;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btnDialogOk);
      if (textView2 != null) {
        missingId = R.id.imgAdExperience;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgAdExperience);
        if (imageView != null) {
          missingId = R.id.txtAdExperience;
          TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txtAdExperience);
          if (textView3 != null) {
            missingId = R.id.txtDialogMessage;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txtDialogMessage);
            if (textView4 != null) {
              ConstraintLayout constraintLayout = (ConstraintLayout) view;
              this.binding = new SplashExitBinding(constraintLayout, textView, textView2, imageView, textView3, textView4, 4);
              requestWindowFeature(Window.FEATURE_NO_TITLE);
              setContentView(constraintLayout);
              Window window = getWindow();
              if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
              }
              Intrinsics.checkNotNull(window);
              window.setGravity(Gravity.CENTER);
              window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
              setCancelable(false);
              // Both buttons go through AdExperienceClickListener and both lead to loadAds; the
              // variant changes only the logged button.
              textView2.setOnClickListener(new AdExperienceClickListener(this, callbackListener, 0));
              textView.setOnClickListener(new AdExperienceClickListener(this, callbackListener, 1));
              return;
            }
          }
        }
      }
    }
    // Reports the first missing view in the same way as the exit constructor.
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
}
