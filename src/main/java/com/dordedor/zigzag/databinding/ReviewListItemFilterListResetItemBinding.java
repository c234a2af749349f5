/*
 * Binds the review_list_item_filter_list_reset_item layout to two variables, an ItemClickHandler
 * and a FilterListItem.ResetUiModel. No views are exposed as fields, so the layout is driven
 * entirely by these variables. Callers inflate or bind the layout through the static methods and
 * then set both. Each getter returns the last value stored, or null before its setter runs.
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
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemFilterListResetItemBinding extends ViewDataBinding {
  /**
   * Click handler variable, stored by the concrete setItem and returned as-is by getItem.
   */
  @Bindable
  protected ItemClickHandler item;

  /**
   * Reset filter model for this row, read back by getFilter.
   */
  @Bindable
  protected FilterListItem.ResetUiModel filter;

  protected ReviewListItemFilterListResetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ReviewListItemFilterListResetItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemFilterListResetItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the reset item layout, because the layout id
    // picks the binding class.
    return (ReviewListItemFilterListResetItemBinding)ViewDataBinding.bind(component, view, R.layout.review_list_item_filter_list_reset_item);
  }

  @NonNull
  public static ReviewListItemFilterListResetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemFilterListResetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemFilterListResetItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The four-argument form that the non-deprecated inflate overload calls; root may be null when
    // attachToRoot is false.
    return (ReviewListItemFilterListResetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_filter_list_reset_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListItemFilterListResetItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ReviewListItemFilterListResetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_filter_list_reset_item, null, false, component);
  }

  @Nullable
  public ItemClickHandler getItem() {
    return item;
  }

  @Nullable
  public FilterListItem.ResetUiModel getFilter() {
    return filter;
  }

  /**
   * The two setters are independent abstract members, so a row may have its filter set while the
   * handler is still null.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  public abstract void setFilter(@Nullable FilterListItem.ResetUiModel filter);
}
