/*
 * Connects the review_product_tag_summary_view layout to a ReviewListItem.ReviewProductTagSummary
 * and exposes the layout's RecyclerView. Callers inflate or bind through the static factories,
 * then set the summary through the abstract setter. The tagList field is fixed at construction.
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
import com.dordedor.zigzag.presentation.model.ReviewListItem;

public abstract class ReviewProductTagSummaryViewBinding extends ViewDataBinding {
  /**
   * The RecyclerView needs its own adapter and layout manager. Nothing in this class sets either
   * one.
   */
  @NonNull
  public final RecyclerView tagList;

  /**
   * Null until setSummary runs. The annotation allows it to be set back to null.
   */
  @Bindable
  protected ReviewListItem.ReviewProductTagSummary mSummary;

  /**
   * The concrete subclass passes in the RecyclerView it located in the layout.
   */
  protected ReviewProductTagSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView tagList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setSummary(@Nullable ReviewListItem.ReviewProductTagSummary summary);

  @Nullable
  public ReviewListItem.ReviewProductTagSummary getSummary() {
    return mSummary;
  }

  @NonNull
  public static ReviewProductTagSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewProductTagSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewProductTagSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates review_product_tag_summary_view through DataBindingUtil. With attachToRoot true,
    // the inflated tree is added to root.
    return ViewDataBinding.<ReviewProductTagSummaryViewBinding>inflateInternal(inflater, R.layout.review_product_tag_summary_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewProductTagSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the root view's layout params are not resolved against a parent.
    return ViewDataBinding.<ReviewProductTagSummaryViewBinding>inflateInternal(inflater, R.layout.review_product_tag_summary_view, null, false, component);
  }

  public static ReviewProductTagSummaryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProductTagSummaryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout. Any other view fails the binding
    // lookup with an exception.
    return (ReviewProductTagSummaryViewBinding)bind(component, view, R.layout.review_product_tag_summary_view);
  }
}
