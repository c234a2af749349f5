/*
 * Binds the review_list_ranking_tooltip_view layout to a CloseTooltipEvent and an
 * ItemClickHandler, and exposes four of its views as typed fields: a ConstraintLayout, two
 * ImageViews and a TextView. The static factories inflate or bind that layout via ViewDataBinding.
 * The bindable variables start null and are filled through the abstract setters implemented by the
 * concrete subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListRankingTooltipViewBinding extends ViewDataBinding {
  /**
   * Tooltip event for this view, returned by getRanking; null until setRanking runs.
   */
  @Bindable
  protected ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent ranking;

  @Bindable
  protected ItemClickHandler item;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView label;

  /**
   * Takes views in the order container, icon, badge, label. A subclass must match that order,
   * since icon and badge share the ImageView type and a swap would still compile.
   */
  protected ReviewListRankingTooltipViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView icon, ImageView badge,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.icon = icon;
    this.badge = badge;
    this.label = label;
  }

  public static ReviewListRankingTooltipViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListRankingTooltipViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from review_list_ranking_tooltip_view.
    return (ReviewListRankingTooltipViewBinding)ViewDataBinding.bind(component, view, R.layout.review_list_ranking_tooltip_view);
  }

  @NonNull
  public static ReviewListRankingTooltipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component registered with
    // DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListRankingTooltipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListRankingTooltipViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root is used for layout parameters and, when attachToRoot is true, as the parent the tree is
    // added to.
    return (ReviewListRankingTooltipViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_ranking_tooltip_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListRankingTooltipViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewListRankingTooltipViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_ranking_tooltip_view, null, false, component);
  }

  @Nullable
  public ItemClickHandler getItem() {
    return item;
  }

  @Nullable
  public ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent getRanking() {
    return ranking;
  }

  public abstract void setItem(@Nullable ItemClickHandler item);

  /**
   * Abstract like setItem; either may be called first, and each accepts null.
   */
  public abstract void setRanking(
      @Nullable ReviewListItem.ReviewItem.ReviewEvent.CloseTooltipEvent ranking);
}
