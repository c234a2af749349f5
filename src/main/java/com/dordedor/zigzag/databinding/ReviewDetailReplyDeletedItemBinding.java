/*
 * Declares the bindable reply for the deleted-reply item layout of the review detail screen, plus
 * the ways to create or attach that binding. setReply is abstract, so a subclass decides how a new
 * reply marks the binding dirty. getReply returns the stored value, which stays null until it is
 * set. All inflate and bind overloads use the same layout resource, and those without a component
 * fall back to the default DataBindingComponent.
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

public abstract class ReviewDetailReplyDeletedItemBinding extends ViewDataBinding {
  @Bindable
  protected ReviewDetailUIModel.ReplyDeletedUIModel reply;

  protected ReviewDetailReplyDeletedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReply(@Nullable ReviewDetailUIModel.ReplyDeletedUIModel reply);

  @Nullable
  public ReviewDetailUIModel.ReplyDeletedUIModel getReply() {
    return reply;
  }

  @NonNull
  public static ReviewDetailReplyDeletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailReplyDeletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view is
    // not added to it.
    return ViewDataBinding.<ReviewDetailReplyDeletedItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_deleted_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailReplyDeletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailReplyDeletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the root view itself.
    return ViewDataBinding.<ReviewDetailReplyDeletedItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_deleted_item, null, false, component);
  }

  public static ReviewDetailReplyDeletedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplyDeletedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view inflated from this layout.
    return (ReviewDetailReplyDeletedItemBinding)bind(component, view, R.layout.review_detail_reply_deleted_item);
  }
}
