/*
 * Exposes the view_ux_item_video_banner_pager_item_old layout through data binding. The views are
 * a thumbnail, a badge, a play icon, title and subtitle texts, a divider, an
 * InteractableVideoBannerView and a VideoBannerView. Five bindable variables feed it: a click
 * handler, selected and playing flags, the BannerItem, and a ResultCallback named pagerState. Each
 * is set by its own abstract setter implemented in a concrete subclass and read back by a plain
 * getter. The static helpers inflate or bind with this one layout id, and the short forms use the
 * default binding component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import app.ui.BannerItem;
import com.dordedor.zigzag.presentation.ui.banner.InteractableVideoBannerView;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.VideoBannerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class VideoBannerPagerItemOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView playIconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final InteractableVideoBannerView interactableBanner;

  @NonNull
  public final VideoBannerView videoBanner;

  @Bindable
  protected ItemClickHandler clickHandler;

  @Bindable
  protected Boolean selected;

  @Bindable
  protected Boolean playing;

  @Bindable
  protected BannerItem bannerItem;

  @Bindable
  protected ResultCallback pagerState;

  protected VideoBannerPagerItemOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailView, ImageView badgeView, ImageView playIconView, TextView titleView,
      TextView subtitleView, View dividerView, InteractableVideoBannerView interactableBanner,
      VideoBannerView videoBanner) {
    // The base constructor runs first and uses the local field count to size its tracking of
    // observable fields. The eight view references are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailView = thumbnailView;
    this.badgeView = badgeView;
    this.playIconView = playIconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dividerView = dividerView;
    this.interactableBanner = interactableBanner;
    this.videoBanner = videoBanner;
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  /**
   * A binding-variable setter taking a nullable Boolean, not View.setSelected, since this class is
   * not a View.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setPlaying(@Nullable Boolean playing);

  public abstract void setBannerItem(@Nullable BannerItem bannerItem);

  public abstract void setPagerState(@Nullable ResultCallback pagerState);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public Boolean getPlaying() {
    return playing;
  }

  @Nullable
  public BannerItem getBannerItem() {
    return bannerItem;
  }

  @Nullable
  public ResultCallback getPagerState() {
    return pagerState;
  }

  @NonNull
  public static VideoBannerPagerItemOldBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoBannerPagerItemOldBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view_group, boolean attachToParent) {
    return inflateViewInGroupWith(inflater, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoBannerPagerItemOldBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view_group, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (VideoBannerPagerItemOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_video_banner_pager_item_old, view_group, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VideoBannerPagerItemOldBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (VideoBannerPagerItemOldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_video_banner_pager_item_old, null, false, _bindingComponent);
  }

  public static VideoBannerPagerItemOldBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoBannerPagerItemOldBinding bindViewWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (VideoBannerPagerItemOldBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_ux_item_video_banner_pager_item_old);
  }
}
