/*
 * Binds the review_list_item_photo_item layout, which has a single image view, to an action
 * mediator and a review photo model. inflate builds a new hierarchy and bind wraps one that
 * already exists; both give the base class the same layout id, and the constructor stores
 * photoView. The abstract setters belong to a concrete subclass, and the getters only read back
 * fields that this class never writes.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem;

public abstract class ReviewListPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @Bindable
  protected ActionMediator viewModel;

  /**
   * The type is nested inside ReviewPhotoListItem, and the field stays null until a subclass
   * assigns it.
   */
  @Bindable
  protected ReviewPhotoListItem.ReviewPhotoListUIModel photoItem;

  /**
   * photoView is final and non-null, fixed to the image view found when the binding was created.
   */
  protected ReviewListPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  public abstract void setPhotoItem(@Nullable ReviewPhotoListItem.ReviewPhotoListUIModel photoItem);

  @Nullable
  public ReviewPhotoListItem.ReviewPhotoListUIModel getPhotoItem() {
    return photoItem;
  }

  @NonNull
  public static ReviewListPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attachToRoot false, so the caller adds the photo item to its list
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater also adds the view to root; for a list item, false is
    // the usual choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewListPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewListPhotoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_photo_item, null, false, component);
  }

  public static ReviewListPhotoItemBinding bind(@NonNull View view) {
    // The view must come from review_list_item_photo_item, because the cast below relies on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps existing views instead of inflating, so no new ImageView is created.
    return (ReviewListPhotoItemBinding)ViewDataBinding.bind(component, view, R.layout.review_list_item_photo_item);
  }
}
