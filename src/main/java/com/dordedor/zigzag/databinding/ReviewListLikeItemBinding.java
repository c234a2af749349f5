/*
 * Binds a review like item layout to two variables, an ActionMediator handler and a
 * ReviewLikeViewModel, and exposes its icon, count and title views. After inflating or binding
 * through the static factories, a caller sets both variables. Each abstract setter is implemented
 * in the concrete subclass, which stores the value in the matching field for its getter. Either
 * variable may be null, and the getters return null until the setter runs.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.like.ReviewLikeViewModel;

import actions.ActionMediator;

public abstract class ReviewListLikeItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ActionMediator handler;

  @androidx.databinding.Bindable
  protected ReviewLikeViewModel likeItem;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView countView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  protected ReviewListLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView countView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.countView = countView;
    this.titleView = titleView;
  }

  /**
   * Implemented by the concrete subclass; a null handler is allowed.
   */
  public abstract void setHandler(@androidx.annotation.Nullable ActionMediator handler);

  @androidx.annotation.Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  public abstract void setLikeItem(@androidx.annotation.Nullable ReviewLikeViewModel likeItem);

  @androidx.annotation.Nullable
  public ReviewLikeViewModel getLikeItem() {
    return likeItem;
  }

  @androidx.annotation.NonNull
  public static ReviewListLikeItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so layout_ attributes on the root are ignored
    // until a parent is given.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewListLikeItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewListLikeItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Adds the inflated view to root only when root is non-null and attachToRoot is true.
    return (ReviewListLikeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_list_like_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewListLikeItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ReviewListLikeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_list_like_item, null, false, component);
  }

  public static ReviewListLikeItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListLikeItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from this layout.
    return (ReviewListLikeItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.review_list_like_item);
  }
}
