/*
 * Data-binding class for the banner_loading layout, exposing its single ImageView, imv. Each
 * inflate and bind factory ends up in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.banner_loading. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). BannerLoadingBindingImpl is the concrete subclass, and it
 * finds imv in the inflated view tree.
 */
package com.tech.libAds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.libAds.R;

public abstract class BannerLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imv;

  /**
   * imv arrives already found in the inflated tree, and it is stored as-is.
   */
  public BannerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imv = imv;
  }

  @NonNull
  public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<BannerLoadingBinding>inflateInternal(inflater, R.layout.banner_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<BannerLoadingBinding>inflateInternal(inflater, R.layout.banner_loading, null, false, component);
  }

  public static BannerLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view was inflated from banner_loading, because the layout id tells
    // the data-binding mapper which binding class to build.
    return (BannerLoadingBinding)bind(component, view, R.layout.banner_loading);
  }
}
