/*
 * Wraps the view_ux_product_review_summary layout: an image, a CirclePaginationView, a
 * RecyclerView and a title text. It takes two bindable inputs, an ActionMediator named viewModel
 * and a ReviewSummaryModel. The two setters are independent, and each getter returns only its own
 * protected field. Instances come from the inflate and bind factories, which all pass the
 * view_ux_product_review_summary layout id to ViewDataBinding. The shorter overloads default the
 * component through DataBindingUtil.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import actions.ActionMediator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewSummaryModel;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;

public abstract class ProductReviewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CirclePaginationView paginationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable ActionMediator. It is only read here, by getViewModel, and is kept apart from the
   * summary data.
   */
  @Bindable
  protected ActionMediator viewModel;

  /**
   * Bindable summary model, returned by getSummary. This class never assigns it.
   */
  @Bindable
  protected ReviewSummaryModel summary;

  /**
   * Stores the four child views as final fields after passing the root and observable local field
   * count to the base constructor.
   */
  protected ProductReviewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CirclePaginationView paginationView, RecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.paginationView = paginationView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Abstract, so how the mediator reaches the views is left to the concrete binding. Null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel. Setting the summary does not touch viewModel through anything
   * shown here.
   */
  public abstract void setSummary(@Nullable ReviewSummaryModel summary);

  @Nullable
  public ReviewSummaryModel getSummary() {
    return summary;
  }

  @NonNull
  public static ProductReviewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree under root only when attachToRoot is true. Otherwise root just supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductReviewSummaryBinding>inflateInternal(inflater, R.layout.view_ux_product_review_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductReviewSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ProductReviewSummaryBinding>inflateInternal(inflater, R.layout.view_ux_product_review_summary, null, false, component);
  }

  public static ProductReviewSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductReviewSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed ViewDataBinding.bind result for a view already inflated from
    // view_ux_product_review_summary.
    return (ProductReviewSummaryBinding)bind(component, view, R.layout.view_ux_product_review_summary);
  }
}
