/*
 * Wraps the recycler view of the filter_item_breadcrumb_list_item layout and stores two bound
 * values: an ActionMediator named item and a BreadcrumbUIModel named viewModel. Both are written
 * only through abstract setters, so the concrete binding decides how each change is flagged and
 * rebound. The getters return whatever was last set, or null before any set. The static inflate
 * and bind methods resolve to ViewDataBinding with that layout id.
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
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;
import actions.ActionMediator;

/**
 * Binding for R.layout.filter_item_breadcrumb_list_item, whose root is the breadcrumb recycler view.
 */
public abstract class FilterItemBreadcrumbListItemBinding extends ViewDataBinding {
  @NonNull
  public final SearchFilterItemRecyclerView recyclerView;

  /**
   * Holds an ActionMediator, not a UI model; the breadcrumb's UI model is kept in mViewModel.
   */
  @Bindable
  protected ActionMediator mItem;

  /**
   * Nested type of FilterItemUIModel, set only through setViewModel.
   */
  @Bindable
  protected FilterItemUIModel.BreadcrumbUIModel mViewModel;

  protected FilterItemBreadcrumbListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchFilterItemRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the concrete binding. Nothing here fixes an order between setItem and
   * setViewModel.
   */
  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable FilterItemUIModel.BreadcrumbUIModel viewModel);

  @Nullable
  public FilterItemUIModel.BreadcrumbUIModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterItemBreadcrumbListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, which is null
    // unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBreadcrumbListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<FilterItemBreadcrumbListItemBinding>inflateInternal(inflater, R.layout.filter_item_breadcrumb_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemBreadcrumbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemBreadcrumbListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<FilterItemBreadcrumbListItemBinding>inflateInternal(inflater, R.layout.filter_item_breadcrumb_list_item, null, false, component);
  }

  public static FilterItemBreadcrumbListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemBreadcrumbListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a filter_item_breadcrumb_list_item layout inflated with binding
    // tags.
    return (FilterItemBreadcrumbListItemBinding)bind(component, view, R.layout.filter_item_breadcrumb_list_item);
  }
}
