/*
 * Maps the exceptional item layout of the review writing point info screen to a holder with its
 * title and subtitle text views. It also has one bindable variable, item, of the exceptional
 * reward UI model type. Get an instance through a static inflate or bind method, then supply the
 * model with setItem, whose body is in a concrete subclass.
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
import com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel;

public abstract class ReviewWritingPointInfoExceptionalItemBinding extends ViewDataBinding {
  /**
   * The fields run subtitle then title, and the constructor parameters follow the same order;
   * passing them swapped would point each name at the other text view.
   */
  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected ReviewRewardInfoUIModel.ExceptionalUIModel item;

  protected ReviewWritingPointInfoExceptionalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * Abstract and accepts null; how the texts refresh is up to the implementing subclass.
   */
  public abstract void setItem(@Nullable ReviewRewardInfoUIModel.ExceptionalUIModel item);

  @Nullable
  public ReviewRewardInfoUIModel.ExceptionalUIModel getItem() {
    return item;
  }

  @NonNull
  public static ReviewWritingPointInfoExceptionalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, this forwards a null root and attachToRoot false.
   */
  @NonNull
  public static ReviewWritingPointInfoExceptionalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewWritingPointInfoExceptionalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingPointInfoExceptionalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload of this class lands here with the same layout resource.
    return ViewDataBinding.<ReviewWritingPointInfoExceptionalItemBinding>inflateInternal(inflater, R.layout.review_writing_point_info_exceptional_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewWritingPointInfoExceptionalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingPointInfoExceptionalItemBinding>inflateInternal(inflater, R.layout.review_writing_point_info_exceptional_item, null, false, component);
  }

  @Deprecated
  public static ReviewWritingPointInfoExceptionalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewWritingPointInfoExceptionalItemBinding)bind(component, view, R.layout.review_writing_point_info_exceptional_item);
  }
}
