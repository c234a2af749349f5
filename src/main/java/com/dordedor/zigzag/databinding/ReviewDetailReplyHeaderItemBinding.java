/*
 * Binds the review detail reply header layout, which has two text views and one bindable reply
 * header model. Every inflate overload ends in inflateInternal with
 * R.layout.review_detail_reply_header_item, and the bind overloads attach to a root that is
 * already inflated. After either, callers pass the model to setItem, which a concrete subclass
 * implements.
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
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;

public abstract class ReviewDetailReplyHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Last reply header model for this row; getItem returns the field reference directly, so it is
   * null until set.
   */
  @Bindable
  protected ReviewDetailUIModel.ReplyHeaderUIModel item;

  protected ReviewDetailReplyHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(@Nullable ReviewDetailUIModel.ReplyHeaderUIModel item);

  @Nullable
  public ReviewDetailUIModel.ReplyHeaderUIModel getItem() {
    return item;
  }

  /**
   * Delegates to the deprecated two-argument overload with the default component, so the result
   * has no parent.
   */
  @NonNull
  public static ReviewDetailReplyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * view is also added to it.
   */
  @NonNull
  public static ReviewDetailReplyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailReplyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewDetailReplyHeaderItemBinding)inflateInternal(inflater, R.layout.review_detail_reply_header_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailReplyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewDetailReplyHeaderItemBinding)inflateInternal(inflater, R.layout.review_detail_reply_header_item, null, false, component);
  }

  public static ReviewDetailReplyHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplyHeaderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewDetailReplyHeaderItemBinding)bind(component, view, R.layout.review_detail_reply_header_item);
  }
}
