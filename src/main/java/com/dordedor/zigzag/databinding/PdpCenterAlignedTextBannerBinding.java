/*
 * Provides the binding for view_pdp_component_center_aligned_text_banner, whose only bindable
 * state is a CenterAlignedTextBanner handler; it exposes no view fields. The static inflate and
 * bind factories create it by passing this layout's resource id to ViewDataBinding, using the
 * default binding component when none is supplied. setHandler is abstract, so a subclass decides
 * how the handler reaches the layout, while getHandler returns the stored value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import pdp.banner.CenterAlignedTextBanner;

public abstract class PdpCenterAlignedTextBannerBinding extends ViewDataBinding {
  @Bindable
  protected CenterAlignedTextBanner handler;

  protected PdpCenterAlignedTextBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count through and nothing else, since this binding holds no view
    // fields to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable CenterAlignedTextBanner handler);

  @Nullable
  public CenterAlignedTextBanner getHandler() {
    return handler;
  }

  @NonNull
  public static PdpCenterAlignedTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpCenterAlignedTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpCenterAlignedTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PdpCenterAlignedTextBannerBinding>inflateInternal(inflater, R.layout.view_pdp_component_center_aligned_text_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdpCenterAlignedTextBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpCenterAlignedTextBannerBinding>inflateInternal(inflater, R.layout.view_pdp_component_center_aligned_text_banner, null, false, component);
  }

  public static PdpCenterAlignedTextBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpCenterAlignedTextBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PdpCenterAlignedTextBannerBinding)bind(component, view, R.layout.view_pdp_component_center_aligned_text_banner);
  }
}
