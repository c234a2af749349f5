/*
 * Provides inflate and bind entry points for the review_list_item_divider_36_surface layout but
 * exposes no views and no bindable variables, so an instance serves only as a handle on the root
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

/**
 * Has no view fields, so getRoot() is the only way to reach this layout's views through the
 * binding.
 */
public abstract class ReviewListItemDividerBinding2 extends ViewDataBinding {
  protected ReviewListItemDividerBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The constructor only forwards to ViewDataBinding, because there are no views or variables to
    // store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewListItemDividerBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemDividerBinding2 inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to inflateViewWithParentAndComponent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemDividerBinding2 inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // If attachToParent is true and parent is non-null, the divider root joins parent; otherwise
    // parent only provides layout parameters.
    return ViewDataBinding.<ReviewListItemDividerBinding2>inflateInternal(inflater, R.layout.review_list_item_divider_36_surface, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListItemDividerBinding2 inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<ReviewListItemDividerBinding2>inflateInternal(inflater, R.layout.review_list_item_divider_36_surface, null, false, component);
  }

  public static ReviewListItemDividerBinding2 bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemDividerBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view that already exists; the cast assumes it came from
    // review_list_item_divider_36_surface.
    return (ReviewListItemDividerBinding2)ViewDataBinding.bind(component, view, R.layout.review_list_item_divider_36_surface);
  }
}
