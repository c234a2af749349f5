/*
 * Abstract base binding for view_product_review, with two text views and two bindable variables: a
 * click handler and a review summary model. The concrete subclass supplies setHandler and
 * setModel. The getters return only the fields those setters write, so each is null before its
 * setter runs. Every static factory ends in inflateInternal or bind with the same layout id, and
 * the overloads without a component fill in DataBindingUtil's default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewSummaryUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewProductReviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  protected ItemClickHandler mHandler;

  @Bindable
  protected ReviewSummaryUiModel mModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ViewProductReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable ReviewSummaryUiModel model);

  @Nullable
  public ReviewSummaryUiModel getModel() {
    return mModel;
  }

  @NonNull
  public static ViewProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductReviewBinding>inflateInternal(inflater, R.layout.view_product_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewProductReviewBinding>inflateInternal(inflater, R.layout.view_product_review, null, false, component);
  }

  public static ViewProductReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_product_review; bind picks the binding class by
    // that layout id.
    return (ViewProductReviewBinding)bind(component, view, R.layout.view_product_review);
  }
}
