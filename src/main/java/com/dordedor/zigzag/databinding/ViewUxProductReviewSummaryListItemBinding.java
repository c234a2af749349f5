/*
 * Binds the view_ux_product_review_summary_list_item layout, whose single exposed child is a
 * RecyclerView named summaryList. It has bindable ItemClickHandler and
 * ReviewSummaryGroupItemUIModel variables. The model goes in through setReviewSummary and the
 * handler through setClickHandler, both implemented in a concrete subclass; the getters return
 * what those setters stored. Every static factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewSummaryGroupItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxProductReviewSummaryListItemBinding extends ViewDataBinding {
  /**
   * The nested list view; this binding only holds the reference, so any adapter or layout manager
   * has to be attached to it by other code.
   */
  @NonNull
  public final RecyclerView summaryList;

  @Bindable
  protected ItemClickHandler clickHandler;

  @Bindable
  protected ReviewSummaryGroupItemUIModel reviewSummary;

  protected ViewUxProductReviewSummaryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView summaryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryList = summaryList;
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  public abstract void setReviewSummary(@Nullable ReviewSummaryGroupItemUIModel reviewSummary);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @Nullable
  public ReviewSummaryGroupItemUIModel getReviewSummary() {
    return reviewSummary;
  }

  @NonNull
  public static ViewUxProductReviewSummaryListItemBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxProductReviewSummaryListItemBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent) {
    return inflateViewInGroupWith(inflater, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxProductReviewSummaryListItemBinding inflateViewInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (ViewUxProductReviewSummaryListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_product_review_summary_list_item, view_group, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewUxProductReviewSummaryListItemBinding inflateViewWith(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ViewUxProductReviewSummaryListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_product_review_summary_list_item, null, false, _bindingComponent);
  }

  public static ViewUxProductReviewSummaryListItemBinding bindView(@NonNull View view) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxProductReviewSummaryListItemBinding bindViewWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ViewUxProductReviewSummaryListItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.view_ux_product_review_summary_list_item);
  }
}
