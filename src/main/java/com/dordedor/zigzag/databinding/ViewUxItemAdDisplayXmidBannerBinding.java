/*
 * Holds three nullable bindable inputs for the view_ux_item_ad_display_xmid_banner layout: an
 * ItemClickHandler, a ResultCallback and an XMidBannerUiModel. Each has a getter here and an
 * abstract setter left to a subclass. No view fields are declared, so callers reach the layout
 * only through its root. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding with this layout's id, and overloads without a component use DataBindingUtil's
 * default component.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.XMidBannerUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemAdDisplayXmidBannerBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler thumbnail;

  /**
   * Holds a ResultCallback under the name ad, assigned only through setAd.
   */
  @Bindable
  protected ResultCallback ad;

  @Bindable
  protected XMidBannerUiModel style;

  /**
   * With no view references to store, only the root and the slot count are passed on.
   */
  protected ViewUxItemAdDisplayXmidBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setThumbnail(@Nullable ItemClickHandler thumbnail);

  @Nullable
  public ItemClickHandler getThumbnail() {
    return thumbnail;
  }

  public abstract void setAd(@Nullable ResultCallback ad);

  @Nullable
  public ResultCallback getAd() {
    return ad;
  }

  public abstract void setStyle(@Nullable XMidBannerUiModel style);

  @Nullable
  public XMidBannerUiModel getStyle() {
    return style;
  }

  /**
   * The inflated layout is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewUxItemAdDisplayXmidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemAdDisplayXmidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemAdDisplayXmidBannerBinding>inflateInternal(inflater, R.layout.view_ux_item_ad_display_xmid_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the overload that passes null and false.
   */
  @NonNull
  public static ViewUxItemAdDisplayXmidBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemAdDisplayXmidBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemAdDisplayXmidBannerBinding>inflateInternal(inflater, R.layout.view_ux_item_ad_display_xmid_banner, null, false, component);
  }

  /**
   * Binds to an existing view from this layout instead of inflating a new one.
   */
  public static ViewUxItemAdDisplayXmidBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemAdDisplayXmidBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUxItemAdDisplayXmidBannerBinding)bind(component, view, R.layout.view_ux_item_ad_display_xmid_banner);
  }
}
