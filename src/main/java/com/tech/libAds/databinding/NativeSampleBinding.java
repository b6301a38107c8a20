/*
 * Data-binding class for the native_sample layout, which holds the views of a native ad: headline,
 * body, advertiser, price, store, rating, call-to-action button, media view, icon frame, AdChoices
 * container and sponsored label. These sit with a NativeAdView and a ShimmerFrameLayout. The
 * constructor receives every view already found and stores it in a public final field for callers
 * to fill. Each inflate and bind factory forwards to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.native_sample. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tech.libAds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tech.libAds.R;

public abstract class NativeSampleBinding extends ViewDataBinding {

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final FrameLayout adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adSponsoredLabel;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAd;

  /**
   * Views are passed by position, in the same order as the fields. Seven of them are TextViews, so
   * swapping two of those would still compile but would wire the wrong view to a field.
   */
  public NativeSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, FrameLayout adAppIcon, TextView adBody, Button adCallToAction,
      LinearLayout adChoicesContainer, TextView adHeadline, MediaView adMedia, TextView adPrice,
      TextView adSponsoredLabel, RatingBar adStars, TextView adStore, NativeAdView nativeAdView,
      ShimmerFrameLayout shimmer, TextView textView, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adSponsoredLabel = adSponsoredLabel;
    this.adStars = adStars;
    this.adStore = adStore;
    this.nativeAdView = nativeAdView;
    this.shimmer = shimmer;
    this.textView = textView;
    this.tvAd = tvAd;
  }

  @NonNull
  public static NativeSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NativeSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NativeSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the result to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<NativeSampleBinding>inflateInternal(inflater, R.layout.native_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NativeSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<NativeSampleBinding>inflateInternal(inflater, R.layout.native_sample, null, false, component);
  }

  public static NativeSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from native_sample, because that layout id
    // picks the binding class.
    return (NativeSampleBinding)bind(component, view, R.layout.native_sample);
  }
}
