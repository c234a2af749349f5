/*
 * Connects the ad_banner_list_item_legacy layout to five typed child views and three bindable
 * values: a click handler, a banner and a ratio. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * overloads. Callers push data in through the abstract setters, and the concrete subclass decides
 * how each value reaches the views. The getters only return what the matching protected field
 * holds, which is null until something assigns it.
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

public abstract class AdBannerListItemLegacyBinding extends ViewDataBinding {
  /**
   * Final references fixed at construction, so they point at the same child views for the whole
   * life of the binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView badgeText;

  @Bindable
  protected ItemClickHandler mItem;

  @Bindable
  protected UxImageBannerGroup.UxImageBanner mBanner;

  /**
   * A boxed Float so that an absent ratio can be null, which a primitive float could not hold.
   */
  @Bindable
  protected Float mRatio;

  /**
   * Hands the component, root and observable local field count to ViewDataBinding before storing
   * the views. Views of the same type, such as the three TextViews, are matched only by position,
   * so swapped arguments still compile but bind the wrong view.
   */
  protected AdBannerListItemLegacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, Space spacer, TextView titleText, TextView subtitleText,
      TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
  }

  /**
   * Abstract, so how a handler, or null, is applied to the views is decided entirely by the
   * concrete subclass.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  @Nullable
  public ItemClickHandler getItem() {
    return mItem;
  }

  public abstract void setBanner(@Nullable UxImageBannerGroup.UxImageBanner banner);

  @Nullable
  public UxImageBannerGroup.UxImageBanner getBanner() {
    return mBanner;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return mRatio;
  }

  @NonNull
  public static AdBannerListItemLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to calling the four-argument overload with the default component. With a non-null
    // root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdBannerListItemLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdBannerListItemLegacyBinding bind(@NonNull View view) {
    // The view passed in must come from ad_banner_list_item_legacy, or the child views cannot be
    // matched to the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdBannerListItemLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdBannerListItemLegacyBinding)ViewDataBinding.<AdBannerListItemLegacyBinding>inflateInternal(inflater, R.layout.ad_banner_list_item_legacy, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdBannerListItemLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdBannerListItemLegacyBinding)ViewDataBinding.<AdBannerListItemLegacyBinding>inflateInternal(inflater, R.layout.ad_banner_list_item_legacy, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdBannerListItemLegacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited ViewDataBinding.bind(Object, View, int), not this
    // class's two-argument overload.
    return (AdBannerListItemLegacyBinding)ViewDataBinding.<AdBannerListItemLegacyBinding>bind(component, view, R.layout.ad_banner_list_item_legacy);
  }
}
