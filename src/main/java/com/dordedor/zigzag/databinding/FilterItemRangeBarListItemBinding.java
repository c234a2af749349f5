/*
 * Declares the binding contract for a range-bar filter row that exposes no view references, only
 * two bindable values. These are a click handler and the range-bar UI model, both set through
 * abstract setters that a concrete subclass implements. All static factories pass the
 * filter_item_range_bar_list_item layout to ViewDataBinding, using the default binding component
 * when none is given.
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

import com.dordedor.zigzag.presentation.model.FilterItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class FilterItemRangeBarListItemBinding extends ViewDataBinding {
  /**
   * Returned as-is by getActionMediator; it remains null unless the subclass setter stores a
   * value.
   */
  @Bindable
  protected ItemClickHandler actionMediator;

  /**
   * The range-bar model this row shows, read back by getRangeFilter.
   */
  @Bindable
  protected FilterItemUIModel.RangeBarUIModel rangeFilter;

  /**
   * No view fields are passed, so layout views are reached only through the subclass or the root
   * view.
   */
  protected FilterItemRangeBarListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding controls its dirty bits and rebind scheduling.
   */
  public abstract void setActionMediator(@Nullable ItemClickHandler actionMediator);

  @Nullable
  public ItemClickHandler getActionMediator() {
    return actionMediator;
  }

  /**
   * The concrete binding decides which views react when the range model changes.
   */
  public abstract void setRangeFilter(@Nullable FilterItemUIModel.RangeBarUIModel rangeFilter);

  @Nullable
  public FilterItemUIModel.RangeBarUIModel getRangeFilter() {
    return rangeFilter;
  }

  @NonNull
  public static FilterItemRangeBarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemRangeBarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemRangeBarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step.
    return ViewDataBinding.<FilterItemRangeBarListItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.filter_item_range_bar_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterItemRangeBarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemRangeBarListItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.filter_item_range_bar_list_item, null, false, component);
  }

  public static FilterItemRangeBarListItemBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemRangeBarListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this same layout.
    return (FilterItemRangeBarListItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.filter_item_range_bar_list_item);
  }
}
