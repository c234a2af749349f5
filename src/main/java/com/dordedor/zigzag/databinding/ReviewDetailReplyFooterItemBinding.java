/*
 * Binding type for the review reply footer item layout: it holds no view references, only a
 * bindable LiveData reply count, and it supplies inflate and bind factories for that layout.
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
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;

public abstract class ReviewDetailReplyFooterItemBinding extends ViewDataBinding {
  /**
   * getReplyCount returns this field unchanged; it is null unless a count is set.
   */
  @Bindable
  protected LiveData<Integer> mReplyCount;

  /**
   * No views are passed in, so only the root view is reachable through this type.
   */
  protected ReviewDetailReplyFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReplyCount(@Nullable LiveData<Integer> replyCount);

  @Nullable
  public LiveData<Integer> getReplyCount() {
    return mReplyCount;
  }

  @NonNull
  public static ReviewDetailReplyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailReplyFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed reply footer layout id; with attachToRoot false, the caller attaches the
    // root itself.
    return ViewDataBinding.<ReviewDetailReplyFooterItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_footer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReplyFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params until it is added to one.
    return ViewDataBinding.<ReviewDetailReplyFooterItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_footer_item, null, false, component);
  }

  public static ReviewDetailReplyFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplyFooterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast relies on the view coming from this
    // layout.
    return (ReviewDetailReplyFooterItemBinding)bind(component, view, R.layout.review_detail_reply_footer_item);
  }
}
