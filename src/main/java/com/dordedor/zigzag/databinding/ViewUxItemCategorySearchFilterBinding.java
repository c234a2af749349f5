/*
 * Declares the abstract binding for the category search filter layout. It holds the filter button,
 * filter list, title text and nested scroll host, plus two bindable variables, handler and item,
 * whose setters are left to a subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.view_ux_item_category_search_filter and
 * cast the result to this type. The shorter overloads supply DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchFilterUIModelBase.SearchFilterUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchedGoodsFilterRecyclerView;
import com.dordedor.zigzag.ui.widgets.nested.NestedScrollableHost;

public abstract class ViewUxItemCategorySearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final SearchedGoodsFilterRecyclerView filterList;

  @NonNull
  public final TextView titleText;

  /**
   * Protected so the concrete setHandler can store it; getHandler returns it as is.
   */
  @Bindable
  protected ActionMediator handler;

  @Bindable
  protected SearchFilterUIModel item;

  @NonNull
  public final NestedScrollableHost filterHost;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the
   * observed-field slots.
   */
  protected ViewUxItemCategorySearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton filterButton, SearchedGoodsFilterRecyclerView filterList,
      TextView titleText, NestedScrollableHost filterHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterButton = filterButton;
    this.filterList = filterList;
    this.titleText = titleText;
    this.filterHost = filterHost;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  public abstract void setItem(@Nullable SearchFilterUIModel item);

  @Nullable
  public SearchFilterUIModel getItem() {
    return item;
  }

  @NonNull
  public static ViewUxItemCategorySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, reaching the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemCategorySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemCategorySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ViewUxItemCategorySearchFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_category_search_filter, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewUxItemCategorySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the root view itself.
    return ((ViewUxItemCategorySearchFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_category_search_filter, null, false, component));
  }

  public static ViewUxItemCategorySearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemCategorySearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast fails if bind returns another
    // binding type.
    return (ViewUxItemCategorySearchFilterBinding)bind(component, view, R.layout.view_ux_item_category_search_filter);
  }
}
