/*
 * Gives typed access to the review_summary_view layout: a rating icon, a ReviewRatingView, and
 * average, count and label texts. It adds bindable click handler and ReviewListItem.ReviewSummary
 * variables. Data enters through setReviewSummaryItem and setClickHandler, which a concrete
 * subclass implements; the getters here only read the protected fields back. All inflate and bind
 * helpers delegate to ViewDataBinding with R.layout.review_summary_view. The short helpers fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final ReviewRatingView ratingView;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected ItemClickHandler clickHandler;

  /**
   * Holds ReviewListItem.ReviewSummary, a different type from the ReviewSummaryGroupItemUIModel
   * used by the summary list item binding.
   */
  @Bindable
  protected ReviewListItem.ReviewSummary reviewSummaryItem;

  protected ReviewSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ratingIcon, ReviewRatingView ratingView, TextView averageText, TextView countText,
      TextView labelText) {
    // Views arrive as constructor arguments and are kept in final fields, so a binding always
    // points at the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingIcon = ratingIcon;
    this.ratingView = ratingView;
    this.averageText = averageText;
    this.countText = countText;
    this.labelText = labelText;
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  public abstract void setReviewSummaryItem(@Nullable ReviewListItem.ReviewSummary reviewSummaryItem);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @Nullable
  public ReviewListItem.ReviewSummary getReviewSummaryItem() {
    return reviewSummaryItem;
  }

  @NonNull
  public static ReviewSummaryViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewSummaryViewBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view_group, boolean attachToParent) {
    // Forwards to the deprecated component-taking variant, which is the one place here that calls
    // inflateInternal for this layout with a parent.
    return inflateViewInGroupWith(inflater, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewSummaryViewBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup view_group, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ReviewSummaryViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_summary_view, view_group, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewSummaryViewBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent and attachToParent false, the returned root is not added to any view group;
    // the caller has to add it.
    return (ReviewSummaryViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_summary_view, null, false, _bindingComponent);
  }

  public static ReviewSummaryViewBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewSummaryViewBinding bindViewWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ReviewSummaryViewBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.review_summary_view);
  }
}
