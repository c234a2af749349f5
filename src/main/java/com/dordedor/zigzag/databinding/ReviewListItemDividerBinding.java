/*
 * Wraps R.layout.review_list_item_divider_2_surface, which exposes no view fields and no bound
 * variables, so the binding is used only for its root view. The inflate overloads create a new
 * view tree and bind wraps one that already exists. Every path ends in ViewDataBinding with the
 * same layout id.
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

public abstract class ReviewListItemDividerBinding extends ViewDataBinding {
  /**
   * With nothing to store, the constructor only forwards its arguments to ViewDataBinding.
   */
  protected ReviewListItemDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root is used
    // only for layout parameters.
    return ViewDataBinding.<ReviewListItemDividerBinding>inflateInternal(inflater, R.layout.review_list_item_divider_2_surface, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ReviewListItemDividerBinding>inflateInternal(inflater, R.layout.review_list_item_divider_2_surface, null, false, component);
  }

  public static ReviewListItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result to this type. view should be the root of this divider
    // layout.
    return (ReviewListItemDividerBinding)bind(component, view, R.layout.review_list_item_divider_2_surface);
  }
}
