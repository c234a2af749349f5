/*
 * Binds the review_list_item_event_banner layout to two variables: a click handler named
 * bannerItem and a review event banner UI model. It exposes no individual views as fields.
 * Instances come from the static bind or inflate overloads. Each ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.review_list_item_event_banner. Callers supply data through the two
 * abstract setters and read it back with the getters, which return null until the fields are
 * assigned.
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
import com.dordedor.zigzag.presentation.model.ReviewListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemEventBannerBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler bannerItem;

  /**
   * Event banner model nested in ReviewListItem; null until assigned.
   */
  @Bindable
  protected ReviewListItem.ReviewEventBannerUIModel bannerModel;

  /**
   * Takes no view arguments because the class keeps no view fields; ViewDataBinding still receives
   * the root view.
   */
  protected ReviewListItemEventBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null; the component overload accepts
   * that.
   */
  public static ReviewListItemEventBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ReviewListItemEventBannerBinding#bind(android.view.View)}
   */
  @Deprecated
  public static ReviewListItemEventBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.review_list_item_event_banner.
    return (ReviewListItemEventBannerBinding) bind(component, view, R.layout.review_list_item_event_banner);
  }

  @NonNull
  public static ReviewListItemEventBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemEventBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters; attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link ReviewListItemEventBannerBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ReviewListItemEventBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ReviewListItemEventBannerBinding) inflateInternal(inflater, R.layout.review_list_item_event_banner, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link ReviewListItemEventBannerBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ReviewListItemEventBannerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is detached and has no layout parameters
    // taken from a parent.
    return (ReviewListItemEventBannerBinding) inflateInternal(inflater, R.layout.review_list_item_event_banner, null, false, component);
  }

  @Nullable
  public ItemClickHandler getBannerItem() {
    // Returns the stored handler and may be null before setBannerItem runs.
    return bannerItem;
  }

  @Nullable
  public ReviewListItem.ReviewEventBannerUIModel getBannerModel() {
    // Returns the stored model and may be null before setBannerModel runs.
    return bannerModel;
  }

  /**
   * Abstract, so a concrete subclass decides how the handler reaches the field and the layout.
   */
  public abstract void setBannerItem(
      @Nullable ItemClickHandler bannerItem);

  public abstract void setBannerModel(
      @Nullable ReviewListItem.ReviewEventBannerUIModel bannerModel);
}
