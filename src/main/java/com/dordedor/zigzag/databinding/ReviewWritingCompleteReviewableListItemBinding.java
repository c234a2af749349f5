/*
 * Connects the review_writing_complete_reviewable_list_item layout to a
 * ReviewWritingCompleteReviewableListView and two bindable inputs: a CompleteReviewableListUIModel
 * and an ItemClickHandler. Callers inflate or bind the layout through the static factories, then
 * hand both inputs to the abstract setters, which a concrete subclass must implement. The getters
 * only return the protected fields. Every factory ends in ViewDataBinding with this layout id, and
 * the short overloads supply DataBindingUtil's default component.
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
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.ReviewWritingCompleteReviewableListView;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewWritingCompleteReviewableListItemBinding extends ViewDataBinding {
  @NonNull
  public final ReviewWritingCompleteReviewableListView reviewableListView;

  @Bindable
  protected CompleteReviewableListUIModel mViewModel;

  @Bindable
  protected ItemClickHandler mReviewInfo;

  protected ReviewWritingCompleteReviewableListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReviewWritingCompleteReviewableListView reviewableListView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The list view reference is fixed here and never reassigned, so it stays tied to the tree
    // this binding was built on.
    this.reviewableListView = reviewableListView;
  }

  public abstract void setViewModel(@Nullable CompleteReviewableListUIModel viewModel);

  @Nullable
  public CompleteReviewableListUIModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel, so an instance must come from a concrete subclass that implements
   * both setters. The annotation allows null.
   */
  public abstract void setReviewInfo(@Nullable ItemClickHandler reviewInfo);

  @Nullable
  public ItemClickHandler getReviewInfo() {
    return mReviewInfo;
  }

  @NonNull
  public static ReviewWritingCompleteReviewableListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteReviewableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteReviewableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingCompleteReviewableListItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_reviewable_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteReviewableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with the caller's component. Add the root to a list container afterwards,
    // since having no parent means no LayoutParams on it.
    return ViewDataBinding.<ReviewWritingCompleteReviewableListItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_reviewable_list_item, null, false, component);
  }

  public static ReviewWritingCompleteReviewableListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteReviewableListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewWritingCompleteReviewableListItemBinding)bind(component, view, R.layout.review_writing_complete_reviewable_list_item);
  }
}
