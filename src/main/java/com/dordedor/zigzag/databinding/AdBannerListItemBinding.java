/*
 * Connects the ad_banner_list_item layout to two bindable variables, a click handler and one
 * banner of an image-banner group, and exposes five views from that layout as final fields. A
 * caller gets an instance from inflate or bind, then hands in the handler and the banner through
 * the abstract setters. The getters only read back the protected fields. Every inflate and bind
 * overload ends in the base class's inflateInternal or bind with the same layout id, using the
 * default binding component unless one is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxImageBannerGroup;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class AdBannerListItemBinding extends ViewDataBinding {
  /**
   * Like banner below, this reference starts as null, and getItemViewModel returns it as is, so
   * readers must allow for null.
   */
  @Bindable
  protected ItemClickHandler itemViewModel;

  @Bindable
  protected UxImageBannerGroup.UxImageBanner banner;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView linkText;

  /**
   * Each view is assigned once and kept final, so a binding always points at the views it was
   * built with.
   */
  protected AdBannerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, Space spacer, TextView titleText, TextView subtitleText,
      TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.linkText = linkText;
  }

  public abstract void setItemViewModel(@Nullable ItemClickHandler itemViewModel);

  @Nullable
  public ItemClickHandler getItemViewModel() {
    return itemViewModel;
  }

  public abstract void setBanner(@Nullable UxImageBannerGroup.UxImageBanner banner);

  @Nullable
  public UxImageBannerGroup.UxImageBanner getBanner() {
    return banner;
  }

  @NonNull
  public static AdBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false for attachToRoot when a container such as a RecyclerView adds the view itself,
    // because a view that already has a parent cannot be added to another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdBannerListItemBinding)inflateInternal(inflater, R.layout.ad_banner_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdBannerListItemBinding)inflateInternal(inflater, R.layout.ad_banner_list_item, null, false, component);
  }

  public static AdBannerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdBannerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdBannerListItemBinding)bind(component, view, R.layout.ad_banner_list_item);
  }
}
