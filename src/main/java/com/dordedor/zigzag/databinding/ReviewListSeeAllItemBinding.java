/*
 * Binds the "see all" review list item layout, which has no view references here, only two
 * bindable values: a SeeAllReviewItem model and an ItemClickHandler. Both setters are abstract, so
 * how the model and handler reach the layout is decided by a subclass. Static factories inflate
 * review_list_see_all_item or bind a view that already exists, and take DataBindingUtil's default
 * component when none is given.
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

public abstract class ReviewListSeeAllItemBinding extends ViewDataBinding {
  /**
   * Null until assigned; getSeeAllModel returns this field directly.
   */
  @Bindable
  protected ReviewListItem.SeeAllReviewItem seeAllModel;

  /**
   * Kept as a separate field from seeAllModel, so the handler can be set or replaced without
   * touching the model.
   */
  @Bindable
  protected ItemClickHandler eventHandler;

  protected ReviewListSeeAllItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the base constructor runs, because the layout exposes no views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass supplies the body; the annotation allows null.
   */
  public abstract void setSeeAllModel(@Nullable ReviewListItem.SeeAllReviewItem seeAllModel);

  @Nullable
  public ReviewListItem.SeeAllReviewItem getSeeAllModel() {
    return seeAllModel;
  }

  /**
   * Abstract like setSeeAllModel; getEventHandler can only return what that implementation stores.
   */
  public abstract void setEventHandler(@Nullable ItemClickHandler eventHandler);

  @Nullable
  public ItemClickHandler getEventHandler() {
    return eventHandler;
  }

  @NonNull
  public static ReviewListSeeAllItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListSeeAllItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Defaults the component and defers to the deprecated overload that names the layout.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListSeeAllItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true and a non-null parent, the inflated root is added to parent.
    return ViewDataBinding.<ReviewListSeeAllItemBinding>inflateInternal(inflater, R.layout.review_list_see_all_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListSeeAllItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<ReviewListSeeAllItemBinding>inflateInternal(inflater, R.layout.review_list_see_all_item, null, false, component);
  }

  public static ReviewListSeeAllItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListSeeAllItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from review_list_see_all_item; no inflation happens here.
    return (ReviewListSeeAllItemBinding)ViewDataBinding.bind(component, view, R.layout.review_list_see_all_item);
  }
}
