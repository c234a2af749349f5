/*
 * Binds the view_ux_item_video_banner_pager_item layout to five variables: a click handler, a
 * BannerItem, a ResultCallback and two Boolean flags. It also exposes seven of its views as typed
 * fields. Factories inflate or bind that layout through ViewDataBinding and cast to this type. The
 * views are fixed at construction, while each variable is read through its getter and written
 * through an abstract setter implemented by the concrete subclass.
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

public abstract class ViewUxItemVideoBannerPagerItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler item;

  @Bindable
  protected BannerItem model;

  /**
   * ResultCallback value exposed as atfData; getAtfData returns it as stored, and it is null
   * before setAtfData runs.
   */
  @Bindable
  protected ResultCallback atfData;

  /**
   * Boxed Boolean with three states: true, false, or null before setEnabled. Callers that unbox
   * getEnabled must handle null.
   */
  @Bindable
  protected Boolean enabled;

  /**
   * Same three-state rule as enabled: getExpanded returns null until setExpanded stores a value.
   */
  @Bindable
  protected Boolean expanded;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final InteractableVideoBannerView interactableBanner;

  @NonNull
  public final VideoBannerView videoBanner;

  /**
   * Views arrive in the order image, thumbnail, icon, title, subtitle, interactive banner, video
   * banner. The three ImageViews and the two TextViews share types, so a reordered call still
   * compiles but wires the wrong fields.
   */
  protected ViewUxItemVideoBannerPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView thumbnail, ImageView icon, TextView title,
      TextView subtitle, InteractableVideoBannerView interactableBanner,
      VideoBannerView videoBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.interactableBanner = interactableBanner;
    this.videoBanner = videoBanner;
  }

  public static ViewUxItemVideoBannerPagerItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemVideoBannerPagerItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the video banner pager item layout.
    return (ViewUxItemVideoBannerPagerItemBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_video_banner_pager_item);
  }

  @NonNull
  public static ViewUxItemVideoBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemVideoBannerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout parameters and, when attachToRoot is true, becomes the parent; the
    // default component is used.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemVideoBannerPagerItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewUxItemVideoBannerPagerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_video_banner_pager_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemVideoBannerPagerItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent, so the root element's layout parameters are not
    // resolved.
    return (ViewUxItemVideoBannerPagerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_video_banner_pager_item, null, false, component);
  }

  @Nullable
  public ItemClickHandler getItem() {
    return item;
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  @Nullable
  public Boolean getExpanded() {
    return expanded;
  }

  @Nullable
  public BannerItem getModel() {
    return model;
  }

  @Nullable
  public ResultCallback getAtfData() {
    return atfData;
  }

  /**
   * Each of the five setters is independent, so any subset may be set and the rest stay null.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setModel(@Nullable BannerItem model);

  public abstract void setAtfData(@Nullable ResultCallback atfData);
}
