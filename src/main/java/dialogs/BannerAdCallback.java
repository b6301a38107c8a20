/*
 * Ad-lifecycle listener that the HomeActivity constructor of ExitDialog passes to
 * BannerNativeAds.show for the "space_dialog_exit" slot. Most callbacks only forward to the
 * interface's default implementations. onLoadAd and onAdLoaded instead ask the library again
 * whether that slot has an ad ready and change the dialog's ad views to match. The dialog's
 * binding is cast to ActivityThemeBinding, so this callback fits only dialogs built by that
 * constructor.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.tech.libAds.ad.bannerNative.BannerNativeAds;
import com.tech.libAds.callback.TAdCallback;
import com.tech.libAds.config.data.enums.AdType;

import databinding.ActivityThemeBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdCallback implements TAdCallback {
  /**
   * Dialog whose layout views are changed here; its binding must be an ActivityThemeBinding, or
   * the casts in the load callbacks throw ClassCastException.
   */
  public final ExitDialog dialog;

  public BannerAdCallback(ExitDialog exitDialog) {
    this.dialog = exitDialog;
  }

  /**
   * This and the other plain callbacks only forward to TAdCallback's default implementations and
   * add no behaviour of their own.
   */
  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdCallToShow(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdCallToShow(this, str, adType);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdClicked(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdClicked(this, str, adType);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdClosed(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdClosed(this, str, adType);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdDismissedFullScreenContent(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdDismissedFullScreenContent(this, str, adType);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdFailedToLoad(String str, AdType adType, LoadAdError loadAdError) {
    TAdCallback.DefaultImpls.onAdFailedToLoad(this, str, adType, loadAdError);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdFailedToShowFullScreenContent(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdFailedToShowFullScreenContent(this, str, adType);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdImpression(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdImpression(this, str, adType);
  }

  /**
   * Runs the default handling first, then checks readiness again. A ready ad makes the container
   * visible; otherwise the placeholder is hidden. Neither branch undoes the other's change, so
   * each view keeps its last setting.
   */
  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdLoaded(String adUnit, AdType adType) {
    Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    Intrinsics.checkNotNullParameter(adType, "adType");
    TAdCallback.DefaultImpls.onAdLoaded(this, adUnit, adType);
    // Readiness is read from the library by slot key rather than from adUnit, so this key must
    // match the one ExitDialog passes to show.
    boolean isAdReady = BannerNativeAds.isAdReady("space_dialog_exit");
    ExitDialog dialog = this.dialog;
    if (isAdReady) {
      ((ActivityThemeBinding) dialog.binding).adContainer.setVisibility(View.VISIBLE);
    } else {
      ((ActivityThemeBinding) dialog.binding).adPlaceholder.setVisibility(View.GONE);
    }
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdOpened(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdOpened(this, str, adType);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdShowedFullScreenContent(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdShowedFullScreenContent(this, str, adType);
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onAdSwipeGestureClicked(String str, AdType adType) {
    TAdCallback.DefaultImpls.onAdSwipeGestureClicked(this, str, adType);
  }

  /**
   * Applies the same view changes as onAdLoaded but does not call the default onLoadAd first.
   */
  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onLoadAd(String adUnit, AdType adType) {
    Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    Intrinsics.checkNotNullParameter(adType, "adType");
    boolean isAdReady = BannerNativeAds.isAdReady("space_dialog_exit");
    ExitDialog dialog = this.dialog;
    if (isAdReady) {
      ((ActivityThemeBinding) dialog.binding).adContainer.setVisibility(View.VISIBLE);
    } else {
      ((ActivityThemeBinding) dialog.binding).adPlaceholder.setVisibility(View.GONE);
    }
  }

  @Override  // com.tech.libAds.callback.TAdCallback
  public final void onPaidValueListener(Bundle bundle) {
    TAdCallback.DefaultImpls.onPaidValueListener(this, bundle);
  }
}
