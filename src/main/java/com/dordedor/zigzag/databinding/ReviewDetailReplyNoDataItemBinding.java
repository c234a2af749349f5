/*
 * Declares the binding for the review detail item shown when a reply has no data. Its one bindable
 * variable, a ReplyNoDataUIModel, is stored by a concrete subclass through the abstract setItem
 * and read back through getItem. The static inflateReplyNoData and bindReplyNoData overloads all
 * target review_detail_reply_no_data_item. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated full versions.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;

public abstract class ReviewDetailReplyNoDataItemBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; the layout's expressions read this value when the subclass executes
   * its bindings.
   */
  @Bindable
  protected ReviewDetailUIModel.ReplyNoDataUIModel item;

  protected ReviewDetailReplyNoDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implementation is what stores the value and requests a rebind; assigning the
   * field directly would not refresh the view.
   */
  public abstract void setItem(@Nullable ReviewDetailUIModel.ReplyNoDataUIModel item);

  @Nullable
  public ReviewDetailUIModel.ReplyNoDataUIModel getItem() {
    return item;
  }

  @NonNull
  public static ReviewDetailReplyNoDataItemBinding inflateReplyNoData(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the inflation matches the four-argument overload.
    return inflateReplyNoData(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailReplyNoDataItemBinding inflateReplyNoData(
      @NonNull LayoutInflater inflater) {
    return inflateReplyNoData(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplyNoDataItemBinding inflateReplyNoData(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailReplyNoDataItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_no_data_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplyNoDataItemBinding inflateReplyNoData(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no parent
    // layout params applied.
    return ViewDataBinding.<ReviewDetailReplyNoDataItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_no_data_item, null, false, component);
  }

  public static ReviewDetailReplyNoDataItemBinding bindReplyNoData(@NonNull View view) {
    return bindReplyNoData(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplyNoDataItemBinding bindReplyNoData(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated reply-no-data view and casts the generic binding to this type.
    return (ReviewDetailReplyNoDataItemBinding)bind(component, view, R.layout.review_detail_reply_no_data_item);
  }
}
