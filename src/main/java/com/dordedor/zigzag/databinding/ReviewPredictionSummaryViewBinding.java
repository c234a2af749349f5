/*
 * Ties the review prediction summary layout to typed references for its three ConstraintLayout
 * sections, a barrier, the thumbnail, a ReviewRatingView, the review RecyclerView, the title,
 * average, count and percent texts, five label texts, a divider and the expand label. Two bindable
 * variables hold the data inputs: the profile click handler and a
 * ReviewListItem.ReviewPredictionSummary. Both are set through abstract setters and read back
 * through plain getters. All creation paths resolve to review_prediction_summary_view, and the two
 * non-deprecated ones fill in DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewPredictionSummaryViewBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier sits at the outer edge of the views it references; this class only
   * holds it so code can reach it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ReviewRatingView ratingView;

  /**
   * Only referenced here; nothing in this class sets an adapter or layout manager, so whoever owns
   * the binding must configure the list before it can show rows.
   */
  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView percentText;

  /**
   * label1Text through label5Text are five separate fields, not an array, so code that walks them
   * must name each field in turn.
   */
  @NonNull
  public final TextView label1Text;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final TextView label3Text;

  @NonNull
  public final TextView label4Text;

  @NonNull
  public final TextView label5Text;

  @NonNull
  public final View divider;

  /**
   * The "see more" label under the list; hidden once the list is expanded.
   */
  @NonNull
  public final TextView tvExpand;

  /**
   * profile and summary both start as null, because the constructor does not assign them.
   */
  @Bindable
  protected ItemClickHandler profile;

  @Bindable
  protected ReviewListItem.ReviewPredictionSummary summary;

  /**
   * Takes eighteen view arguments and assigns each one to the field of the same name. Several
   * share a type, such as the eleven TextViews and the three ConstraintLayouts, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected ReviewPredictionSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout contentLayout,
      ConstraintLayout ratingLayout, ConstraintLayout summaryLayout, ImageView thumbnail,
      ReviewRatingView ratingView, RecyclerView reviewList, TextView titleText,
      TextView averageText, TextView countText, TextView percentText, TextView label1Text,
      TextView label2Text, TextView label3Text, TextView label4Text, TextView label5Text,
      View divider, TextView tvExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.ratingLayout = ratingLayout;
    this.summaryLayout = summaryLayout;
    this.thumbnail = thumbnail;
    this.ratingView = ratingView;
    this.reviewList = reviewList;
    this.titleText = titleText;
    this.averageText = averageText;
    this.countText = countText;
    this.percentText = percentText;
    this.label1Text = label1Text;
    this.label2Text = label2Text;
    this.label3Text = label3Text;
    this.label4Text = label4Text;
    this.label5Text = label5Text;
    this.divider = divider;
    this.tvExpand = tvExpand;
  }

  public abstract void setProfile(@Nullable ItemClickHandler profile);

  /**
   * Abstract, so the concrete subclass stores the summary and decides how the views refresh; null
   * is an accepted argument.
   */
  public abstract void setSummary(@Nullable ReviewListItem.ReviewPredictionSummary summary);

  @Nullable
  public ItemClickHandler getProfile() {
    return profile;
  }

  @Nullable
  public ReviewListItem.ReviewPredictionSummary getSummary() {
    return summary;
  }

  @NonNull
  public static ReviewPredictionSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot true also adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewPredictionSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewPredictionSummaryViewBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_prediction_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewPredictionSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewPredictionSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the summary view is returned detached and without
    // parent layout params.
    return ViewDataBinding.<ReviewPredictionSummaryViewBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_prediction_summary_view, null, false, component);
  }

  public static ReviewPredictionSummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPredictionSummaryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from review_prediction_summary_view.
    return (ReviewPredictionSummaryViewBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_prediction_summary_view);
  }
}
