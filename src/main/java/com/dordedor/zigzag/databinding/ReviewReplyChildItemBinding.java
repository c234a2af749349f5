/*
 * Declares the binding type for a child reply item in review detail, exposing author and time text
 * views and holding a reply model plus an action handler as bindable variables. The concrete
 * subclass supplies the two views to the protected constructor and implements both setters, while
 * inflate and bind overloads resolve against the reply child layout.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;

public abstract class ReviewReplyChildItemBinding extends ViewDataBinding {
  /**
   * Final references assigned once in the constructor, so callers can write to them directly.
   */
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected ReviewDetailUIModel.ReplyChildUIModel reply;

  /**
   * Nullable like the reply; getClickHandler returns the stored value as is.
   */
  @Bindable
  protected ActionMediator clickHandler;

  protected ReviewReplyChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.timeText = timeText;
  }

  @NonNull
  public static ReviewReplyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewReplyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewReplyChildItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_child_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewReplyChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and not attached, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ReviewReplyChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewReplyChildItemBinding>inflateInternal(inflater, R.layout.review_detail_reply_child_item, null, false, component);
  }

  public static ReviewReplyChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewReplyChildItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the base bind to this type.
    return (ReviewReplyChildItemBinding)bind(component, view, R.layout.review_detail_reply_child_item);
  }

  /**
   * Abstract setters for both variables; the getters only read the protected fields.
   */
  public abstract void setReply(@Nullable ReviewDetailUIModel.ReplyChildUIModel reply);

  @Nullable
  public ReviewDetailUIModel.ReplyChildUIModel getReply() {
    return reply;
  }

  public abstract void setClickHandler(@Nullable ActionMediator clickHandler);

  @Nullable
  public ActionMediator getClickHandler() {
    return clickHandler;
  }
}
