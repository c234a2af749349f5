/*
 * Wraps the review_list_item_filter_list_divider_item layout with no bindable variables and no
 * named child views, so an instance serves only to inflate or bind that layout and reach its root.
 * Each static overload passes R.layout.review_list_item_filter_list_divider_item to
 * ViewDataBinding, and the overloads without a component argument use DataBindingUtil's default.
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

public abstract class ReviewListItemFilterListDividerItemBinding extends ViewDataBinding {

  /**
   * Passes only the component, root view and observable-variable count to ViewDataBinding; nothing
   * else is stored.
   */
  protected ReviewListItemFilterListDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates to the component overload, which inflates with no parent and does not attach.
   */
  @NonNull
  public static ReviewListItemFilterListDividerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemFilterListDividerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the given root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemFilterListDividerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ReviewListItemFilterListDividerItemBinding>inflateInternal(inflater, R.layout.review_list_item_filter_list_divider_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListItemFilterListDividerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and false, so the view is created detached.
    return ViewDataBinding.<ReviewListItemFilterListDividerItemBinding>inflateInternal(inflater, R.layout.review_list_item_filter_list_divider_item, null, false, component);
  }

  public static ReviewListItemFilterListDividerItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemFilterListDividerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding for this layout id.
    return (ReviewListItemFilterListDividerItemBinding)bind(component, view, R.layout.review_list_item_filter_list_divider_item);
  }
}
