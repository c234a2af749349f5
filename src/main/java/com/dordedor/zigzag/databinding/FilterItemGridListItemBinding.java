/*
 * Declares the typed binding for a filter row that hosts a grid of filter items in a
 * SearchFilterItemRecyclerView. It keeps that list view and two bindable values, the grid UI model
 * and an ActionMediator. Its inflate and bind factories all target filter_item_grid_list_item. The
 * concrete subclass implements the abstract setters that store values and trigger rebinding.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FilterItemUIModel.GridListUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;

public abstract class FilterItemGridListItemBinding extends ViewDataBinding {
  /**
   * The one view reference exposed; the subclass passes it in after mapping the layout.
   */
  @NonNull
  public final SearchFilterItemRecyclerView rvFilterItems;

  /**
   * The grid model for the row; getFilterModel returns it, and it is null until set.
   */
  @Bindable
  protected GridListUIModel mFilterModel;

  /**
   * The mediator bound as filterItem; getFilterItem returns it unchanged.
   */
  @Bindable
  protected ActionMediator mFilterItem;

  /**
   * Stores the mapped list view after ViewDataBinding has been set up with the root and local
   * field count.
   */
  protected FilterItemGridListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchFilterItemRecyclerView rvFilterItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilterItems = rvFilterItems;
  }

  public abstract void setFilterModel(@Nullable GridListUIModel filterModel);

  @Nullable
  public GridListUIModel getFilterModel() {
    return mFilterModel;
  }

  public abstract void setFilterItem(@Nullable ActionMediator filterItem);

  @Nullable
  public ActionMediator getFilterItem() {
    return mFilterItem;
  }

  @NonNull
  public static FilterItemGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is not attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemGridListItemBinding>inflateInternal(inflater, R.layout.filter_item_grid_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FilterItemGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end at this call or the one above, both tied to the grid-list layout
    // id.
    return ViewDataBinding.<FilterItemGridListItemBinding>inflateInternal(inflater, R.layout.filter_item_grid_list_item, root, attachToRoot, component);
  }

  public static FilterItemGridListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemGridListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding from the layout id, so the cast matches the type it returns.
    return (FilterItemGridListItemBinding)bind(component, view, R.layout.filter_item_grid_list_item);
  }
}
