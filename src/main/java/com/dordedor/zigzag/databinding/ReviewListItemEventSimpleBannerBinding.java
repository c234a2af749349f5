/*
 * Binds the review_list_item_event_simple_banner layout to an ItemClickHandler and a
 * ReviewListItem.ReviewEventSimpleBannerUIModel. No view fields are declared, so the banner's
 * views are reached through getRoot. Both values go in through abstract setters the concrete
 * subclass implements and come back through the getters. Instances are made by the inflate
 * overloads or by bind on a view already inflated from this layout.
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

public abstract class ReviewListItemEventSimpleBannerBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler handler;

  /**
   * The banner's model, a type nested in ReviewListItem.
   */
  @Bindable
  protected ReviewListItem.ReviewEventSimpleBannerUIModel bannerModel;

  /**
   * No view references are passed because the layout exposes none as fields.
   */
  protected ReviewListItemEventSimpleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: the concrete subclass stores the handler and applies it; null is accepted.
   */
  public abstract void setHandler(@Nullable ItemClickHandler handler);

  /**
   * Null is accepted, as for the handler.
   */
  public abstract void setBannerModel(
      @Nullable ReviewListItem.ReviewEventSimpleBannerUIModel bannerModel);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public ReviewListItem.ReviewEventSimpleBannerUIModel getBannerModel() {
    return bannerModel;
  }

  @NonNull
  public static ReviewListItemEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout; when attachToRoot is true the new views are added to root, otherwise
    // root only supplies layout params.
    return ViewDataBinding.<ReviewListItemEventSimpleBannerBinding>inflateInternal(inflater, R.layout.review_list_item_event_simple_banner, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewListItemEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached hierarchy.
    return ViewDataBinding.<ReviewListItemEventSimpleBannerBinding>inflateInternal(inflater, R.layout.review_list_item_event_simple_banner, null, false, bindingComponent);
  }

  public static ReviewListItemEventSimpleBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemEventSimpleBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast from the general ViewDataBinding the superclass returns.
    return (ReviewListItemEventSimpleBannerBinding)bind(bindingComponent, view, R.layout.review_list_item_event_simple_banner);
  }
}
