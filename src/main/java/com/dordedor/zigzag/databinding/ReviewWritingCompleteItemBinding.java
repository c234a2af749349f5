/*
 * Binds or inflates the review_writing_complete_reviewable_item layout, exposing a
 * ConstraintLayout Barrier, a nested ReviewHorizontalProductCardBinding, a ReviewRatingView and a
 * TextView. Two bindable variables sit beside them, an ItemClickHandler state and a
 * CompleteReviewableItemUiModel model. Each is read by a getter and written by an abstract setter
 * implemented in the concrete subclass. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, and the ones without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableItemUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewWritingCompleteItemBinding extends ViewDataBinding {
  /**
   * Starts null. getState reads the field directly, so it reports null before any value has been
   * assigned.
   */
  @Bindable
  protected ItemClickHandler mState;

  @Bindable
  protected CompleteReviewableItemUiModel mModel;

  /**
   * The Barrier only positions other ConstraintLayout children and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Held as a nested binding rather than a view. Its own child views are reached through this
   * object, and its root view through getRoot().
   */
  @NonNull
  public final ReviewHorizontalProductCardBinding ratingLayout;

  @NonNull
  public final ReviewRatingView ratingView;

  @NonNull
  public final TextView label;

  /**
   * The arguments are assigned by position. ratingLayout is a ReviewHorizontalProductCardBinding, so a plain View
   * cannot be passed in its place.
   */
  protected ReviewWritingCompleteItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ReviewHorizontalProductCardBinding ratingLayout,
      ReviewRatingView ratingView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ratingLayout = ratingLayout;
    this.ratingView = ratingView;
    this.label = label;
  }

  public static ReviewWritingCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewWritingCompleteItemBinding)bind(component, view, R.layout.review_writing_complete_reviewable_item);
  }

  @NonNull
  public static ReviewWritingCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewWritingCompleteItemBinding)inflateInternal(inflater, R.layout.review_writing_complete_reviewable_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container.
    return (ReviewWritingCompleteItemBinding)inflateInternal(inflater, R.layout.review_writing_complete_reviewable_item, null, false, component);
  }

  public abstract void setState(@Nullable ItemClickHandler state);

  @Nullable
  public ItemClickHandler getState() {
    return mState;
  }

  public abstract void setModel(@Nullable CompleteReviewableItemUiModel model);

  @Nullable
  public CompleteReviewableItemUiModel getModel() {
    return mModel;
  }
}
