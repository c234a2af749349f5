/*
 * Abstract data binding for the view_ux_item_ad_banner_card_state layout that carries three
 * bindable values for an ad banner card and exposes no view fields. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with that layout id, using
 * DataBindingUtil's default component unless a caller passes one. Values reach the views only
 * through the abstract setters, which a concrete subclass implements; the getters here just return
 * the last stored field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class AdBannerCardStateBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected actions.ActionMediator bannerItem;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.atf.ResultCallback bannerClickHandler;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.AdBannerCardState bannerData;

  /**
   * Passes the component, the root view and the count of observed fields straight to
   * ViewDataBinding; a subclass supplies all three.
   */
  protected AdBannerCardStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AdBannerCardStateBinding bind(@androidx.annotation.NonNull View view) {
    // Falls back to the process-wide default DataBindingComponent, so binding adapters that need a
    // component get the globally set one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerCardStateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from view_ux_item_ad_banner_card_state, since the layout id decides which
    // binding ViewDataBinding creates for it.
    return (AdBannerCardStateBinding)bind(component, view, R.layout.view_ux_item_ad_banner_card_state);
  }

  @androidx.annotation.NonNull
  public static AdBannerCardStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AdBannerCardStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AdBannerCardStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AdBannerCardStateBinding)inflateInternal(inflater, R.layout.view_ux_item_ad_banner_card_state, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AdBannerCardStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AdBannerCardStateBinding)inflateInternal(inflater, R.layout.view_ux_item_ad_banner_card_state, null, false, component);
  }

  /**
   * This class never writes bannerItem itself; a subclass's setter stores the value and updates
   * the views.
   */
  public abstract void setBannerItem(@androidx.annotation.Nullable actions.ActionMediator bannerItem);

  @androidx.annotation.Nullable
  public actions.ActionMediator getBannerItem() {
    return bannerItem;
  }

  public abstract void setBannerData(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.AdBannerCardState bannerData);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.AdBannerCardState getBannerData() {
    return bannerData;
  }

  public abstract void setBannerClickHandler(@androidx.annotation.Nullable com.dordedor.zigzag.atf.ResultCallback bannerClickHandler);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.atf.ResultCallback getBannerClickHandler() {
    return bannerClickHandler;
  }
}
