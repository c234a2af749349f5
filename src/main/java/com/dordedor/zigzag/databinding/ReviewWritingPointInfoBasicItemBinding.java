/*
 * Wraps the review_writing_point_info_basic_item layout: an image and two text views become final
 * fields, and one bindable ReviewRewardInfoUIModel.BasicUIModel carries the data. A caller
 * inflates or binds, then calls setItem, whose body lives in the concrete subclass; getItem
 * returns the field. All factory overloads route through ViewDataBinding with the layout id, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;

public abstract class ReviewWritingPointInfoBasicItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel.BasicUIModel item;

  protected ReviewWritingPointInfoBasicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Accepts null, per its annotation, so clearing the item is a permitted call.
   */
  public abstract void setItem(@androidx.annotation.Nullable
      com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel.BasicUIModel item);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.ReviewRewardInfoUIModel.BasicUIModel getItem() {
    return item;
  }

  @androidx.annotation.NonNull
  public static ReviewWritingPointInfoBasicItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand that supplies the default component and ends in a detached inflation: null root,
    // attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewWritingPointInfoBasicItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewWritingPointInfoBasicItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends
    // layout params. Either way the result is cast to this binding type.
    return (ReviewWritingPointInfoBasicItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_point_info_basic_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewWritingPointInfoBasicItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ReviewWritingPointInfoBasicItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_point_info_basic_item, null, false, component);
  }

  public static ReviewWritingPointInfoBasicItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingPointInfoBasicItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view rather than inflating; it should be the root of a tree made from
    // review_writing_point_info_basic_item.
    return (ReviewWritingPointInfoBasicItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.review_writing_point_info_basic_item);
  }
}
