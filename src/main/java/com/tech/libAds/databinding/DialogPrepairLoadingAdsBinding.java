/*
 * Data-binding class for the dialog_prepair_loading_ads layout. The layout exposes no child views,
 * so the binding only holds the root. Each inflate and bind factory forwards to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_prepair_loading_ads. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). DialogPrepairLoadingAdsBindingImpl is the concrete
 * subclass.
 */
package com.tech.libAds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tech.libAds.R;

public abstract class DialogPrepairLoadingAdsBinding extends ViewDataBinding {

  /**
   * No view arguments are needed, since the layout gives none of its children an id.
   */
  public DialogPrepairLoadingAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<DialogPrepairLoadingAdsBinding>inflateInternal(inflater, R.layout.dialog_prepair_loading_ads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPrepairLoadingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must show or attach the root view,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogPrepairLoadingAdsBinding>inflateInternal(inflater, R.layout.dialog_prepair_loading_ads, null, false, component);
  }

  public static DialogPrepairLoadingAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrepairLoadingAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to come from dialog_prepair_loading_ads, because the layout id selects
    // which binding class is built.
    return (DialogPrepairLoadingAdsBinding)bind(component, view, R.layout.dialog_prepair_loading_ads);
  }
}
