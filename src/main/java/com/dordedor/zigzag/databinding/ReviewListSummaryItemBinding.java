/*
 * Binds the review_list_summary_item layout to an action mediator and a review summary model. It
 * exposes no view fields, so callers can reach the layout's contents only through these two
 * variables and the root view. inflate creates the hierarchy and bind wraps an existing one, both
 * with the same layout id. The setters are abstract and are supplied by a concrete subclass.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

public abstract class ReviewListSummaryItemBinding extends ViewDataBinding {
  /**
   * Neither bindable field is written in this class, so both getters return null until a subclass
   * assigns them.
   */
  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected ReviewListItem.ReviewSummary summaryItem;

  /**
   * Takes no views, because this binding exposes none; only the component, root and
   * _localFieldCount reach the base class.
   */
  protected ReviewListSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  public abstract void setSummaryItem(@Nullable ReviewListItem.ReviewSummary summaryItem);

  @Nullable
  public ReviewListItem.ReviewSummary getSummaryItem() {
    return summaryItem;
  }

  @NonNull
  public static ReviewListSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on and returns a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewListSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_summary_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewListSummaryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_summary_item, null, false, component);
  }

  public static ReviewListSummaryItemBinding bind(@NonNull View view) {
    // Valid only for a view inflated from review_list_summary_item, because the cast below depends
    // on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewListSummaryItemBinding)ViewDataBinding.bind(component, view, R.layout.review_list_summary_item);
  }
}
