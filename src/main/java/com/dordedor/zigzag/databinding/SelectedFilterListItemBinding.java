/*
 * Declares the binding for the selected_filter_list_item layout, which holds two bindable values:
 * an ActionMediator and a SelectedFilterUIModel. It exposes no view fields, so the layout's views
 * are reached only through the concrete subclass. The static bind and inflate overloads route to
 * ViewDataBinding with this layout id, and the plain ones use DataBindingUtil's default component.
 * The two abstract setters leave storing the values and scheduling a rebind to that subclass.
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
import com.dordedor.zigzag.presentation.model.SelectedFilterUIModel;

public abstract class SelectedFilterListItemBinding extends ViewDataBinding {
  /**
   * Returned by getFilter and written only by the subclass setter, so it is null until setFilter
   * runs.
   */
  @Bindable
  protected ActionMediator filter;

  @Bindable
  protected SelectedFilterUIModel filterItem;

  /**
   * No views are passed up, since this layout's binding exposes no named children.
   */
  protected SelectedFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SelectedFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedFilterListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectedFilterListItemBinding)bind(component, view, R.layout.selected_filter_list_item);
  }

  @NonNull
  public static SelectedFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the deprecated overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With a null root nothing is
    // attached.
    return (SelectedFilterListItemBinding)inflateInternal(inflater, R.layout.selected_filter_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectedFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return (SelectedFilterListItemBinding)inflateInternal(inflater, R.layout.selected_filter_list_item, null, false, component);
  }

  @Nullable
  public ActionMediator getFilter() {
    return filter;
  }

  @Nullable
  public SelectedFilterUIModel getFilterItem() {
    return filterItem;
  }

  public abstract void setFilter(@Nullable ActionMediator filter);

  public abstract void setFilterItem(@Nullable SelectedFilterUIModel filterItem);
}
