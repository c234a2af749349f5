/*
 * Holds the view references and bindable variables for the my_review_complete_item layout: a root
 * ConstraintLayout, a nested product-card binding, two text views and a divider. The setters for
 * handler and model are abstract, so a concrete subclass stores the value and schedules the view
 * update, while the getters here only return the stored fields. Callers get an instance in one of
 * two ways: the static inflate overloads create the layout, and bind attaches to a view that is
 * already inflated. Every overload without a component argument fills in DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewItemModel.MyProductReviewItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class MyReviewCompleteItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ReviewHorizontalProductCardBinding headerBinding;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @Bindable
  protected ItemClickHandler handler;

  @Bindable
  protected MyProductReviewItem model;

  protected MyReviewCompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ReviewHorizontalProductCardBinding headerBinding, TextView titleView,
      TextView subtitleView, ZDividerHorizontal1 divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  public abstract void setModel(@Nullable MyProductReviewItem model);

  @Nullable
  public MyProductReviewItem getModel() {
    return model;
  }

  @NonNull
  public static MyReviewCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so both public paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReviewCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's rule: with attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_complete_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyReviewCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReviewCompleteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_review_complete_item, null, false, component);
  }

  public static MyReviewCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReviewCompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view passed in must come from the
    // my_review_complete_item layout.
    return (MyReviewCompleteItemBinding)ViewDataBinding.bind(component, view, R.layout.my_review_complete_item);
  }
}
