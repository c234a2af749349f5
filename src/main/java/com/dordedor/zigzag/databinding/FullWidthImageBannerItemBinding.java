/*
 * Holds the views of view_ux_item_full_width_image_banner_pager_item_old, an image plus title,
 * subtitle and caption text views, and three bindable variables: an ItemClickHandler, a BannerItem
 * and a ResultCallback. Each variable has a concrete getter over its protected field and an
 * abstract setter. The subclass that ViewDataBinding builds for this layout decides how a new
 * value marks the binding dirty and updates the views. The static methods either inflate the
 * layout or bind an existing view of it.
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

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.BannerItem;

public abstract class FullWidthImageBannerItemBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ItemClickHandler mEventHandler;
  @Bindable
  protected BannerItem mItem;
  @Bindable
  protected ResultCallback mBanner;

  // views
  @NonNull
  public final android.widget.ImageView bannerImage;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final android.widget.TextView captionText;


  /**
   * The four views must arrive in the order image, title, subtitle, caption. The root and local
   * field count go straight to ViewDataBinding.
   */
  protected FullWidthImageBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
       , android.widget.ImageView bannerImage, android.widget.TextView titleText, android.widget.TextView subtitleText
       , android.widget.TextView captionText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler EventHandler);
  @Nullable
  public ItemClickHandler getEventHandler() {
    // Returns the last stored handler, or null before any setter stored one.
    return mEventHandler;
  }
  public abstract void setItem(@Nullable BannerItem Item);
  @Nullable
  public BannerItem getItem() {
    return mItem;
  }
  public abstract void setBanner(@Nullable ResultCallback Banner);
  @Nullable
  public ResultCallback getBanner() {
    return mBanner;
  }

  @NonNull
  public static FullWidthImageBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullWidthImageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FullWidthImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true. A null root gives an
    // unattached view.
    return ViewDataBinding.<FullWidthImageBannerItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_item_full_width_image_banner_pager_item_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FullWidthImageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Passes no parent and false, so the returned root view is never attached.
    return ViewDataBinding.<FullWidthImageBannerItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_item_full_width_image_banner_pager_item_old, null, false, component);
  }

  public static FullWidthImageBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullWidthImageBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FullWidthImageBannerItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_ux_item_full_width_image_banner_pager_item_old);
  }
}
