/*
 * Gives typed access to the name, date and content text views of the review detail reply item
 * layout. It also holds two bindable values, a click handler and a reply model. The static bind
 * and inflate factories all funnel into the base class with R.layout.review_detail_reply_item, and
 * the short overloads supply DataBindingUtil's default component. Both setters are abstract, so a
 * concrete subclass decides how a new handler or reply model reaches the views, while the getters
 * only read back the protected fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewDetailUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewDetailReplyItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected ItemClickHandler handler;

  @androidx.databinding.Bindable
  protected ReviewDetailUIModel.ReplyUIModel replyModel;

  @androidx.annotation.NonNull
  public final TextView nameView;

  @androidx.annotation.NonNull
  public final TextView dateView;

  @androidx.annotation.NonNull
  public final TextView contentView;

  /**
   * The views arrive already found in the inflated root and are only stored here; _localFieldCount
   * passes to the base class unchanged.
   */
  protected ReviewDetailReplyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameView, TextView dateView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.dateView = dateView;
    this.contentView = contentView;
  }

  public static ReviewDetailReplyItemBinding bind(@androidx.annotation.NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailReplyItemBinding bind(@androidx.annotation.NonNull View root,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing root rather than inflating one, and the base class's result is cast to
    // this type.
    return (ReviewDetailReplyItemBinding)bind(component, root, R.layout.review_detail_reply_item);
  }

  @androidx.annotation.NonNull
  public static ReviewDetailReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewDetailReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewDetailReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return inflateInternal(inflater, R.layout.review_detail_reply_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewDetailReplyItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so nothing is attached and the layout's root element is inflated without
    // parent-supplied layout parameters.
    return inflateInternal(inflater, R.layout.review_detail_reply_item, null, false, component);
  }

  /**
   * Gets the handler that was set in {@link #setHandler}.
   * <p>
   * Returns null if it hasn't been set yet.
   */
  @androidx.annotation.Nullable
  public ItemClickHandler getHandler() {
    // Returns the stored reference itself, not a copy.
    return handler;
  }

  /**
   * Gets the replyModel that was set in {@link #setReplyModel}.
   * <p>
   * Returns null if it hasn't been set yet.
   */
  @androidx.annotation.Nullable
  public ReviewDetailUIModel.ReplyUIModel getReplyModel() {
    return replyModel;
  }

  /**
   * Sets the handler value of handler.
   */
  public abstract void setHandler(
      @androidx.annotation.Nullable ItemClickHandler handler);

  /**
   * Sets the replyModel value of replyModel.
   */
  public abstract void setReplyModel(
      @androidx.annotation.Nullable ReviewDetailUIModel.ReplyUIModel replyModel);
}
