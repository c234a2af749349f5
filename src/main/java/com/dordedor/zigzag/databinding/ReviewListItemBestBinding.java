/*
 * Binds the review_list_item_best layout, whose single referenced view is a ReviewBestListView, to
 * an ActionMediator listener and a ReviewListItem.BestReviewItem. After inflate or bind returns,
 * the caller hands both values to the abstract setters; the concrete subclass implementing them
 * stores them in the protected fields that getListener and getReview read.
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
import com.dordedor.zigzag.presentation.ui.review.list.best.ReviewBestListView;

import actions.ActionMediator;

public abstract class ReviewListItemBestBinding extends ViewDataBinding {
  @NonNull
  public final ReviewBestListView list;

  /**
   * Both bindable fields are null until their setters run, and the getters return them as they
   * are.
   */
  @Bindable
  protected ActionMediator mListener;

  @Bindable
  protected ReviewListItem.BestReviewItem mReview;

  /**
   * The list view is resolved from the inflated hierarchy and held in a final field, so it stays
   * the same view across rebinds.
   */
  protected ReviewListItemBestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewBestListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  public abstract void setReview(@Nullable ReviewListItem.BestReviewItem review);

  @Nullable
  public ReviewListItem.BestReviewItem getReview() {
    return mReview;
  }

  @NonNull
  public static ReviewListItemBestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, using whatever component the caller passes.
    return ViewDataBinding.<ReviewListItemBestBinding>inflateInternal(inflater, R.layout.review_list_item_best, null, false, component);
  }

  @NonNull
  public static ReviewListItemBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemBestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListItemBestBinding>inflateInternal(inflater, R.layout.review_list_item_best, root, attachToRoot, component);
  }

  public static ReviewListItemBestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemBestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the cast to this type follows from the layout
    // id given with it.
    return (ReviewListItemBestBinding)bind(component, view, R.layout.review_list_item_best);
  }
}
