/*
 * Binding for a shop filter list item with two variables and no view fields: an ItemClickHandler
 * stored as filterSelection and a FilterListItemModel.FilterNoResetItemModel stored as
 * filterItemModel. Callers inflate or bind it against shop_filter_list_item, then pass both
 * variables through the abstract setters. Each getter returns the stored field and is null until
 * the matching setter runs.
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
import com.dordedor.zigzag.presentation.model.FilterListItemModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ShopFilterListItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler filterSelection;

  @Bindable
  protected FilterListItemModel.FilterNoResetItemModel filterItemModel;

  /**
   * No view arguments follow the base three, so views inside the layout are reached only from
   * getRoot.
   */
  protected ShopFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The handler and the model are set independently; setting one leaves the other untouched.
   */
  public abstract void setFilterSelection(
      @Nullable ItemClickHandler filterSelection);

  @Nullable
  public ItemClickHandler getFilterSelection() {
    return filterSelection;
  }

  public abstract void setFilterItemModel(
      @Nullable FilterListItemModel.FilterNoResetItemModel filterItemModel);

  @Nullable
  public FilterListItemModel.FilterNoResetItemModel getFilterItemModel() {
    return filterItemModel;
  }

  @NonNull
  public static ShopFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.shop_filter_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view has no parent and no
    // container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.shop_filter_list_item, null, false, component);
  }

  public static ShopFilterListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from shop_filter_list_item for the cast to this type to hold.
    return (ShopFilterListItemBinding)ViewDataBinding.bind(component, view, R.layout.shop_filter_list_item);
  }
}
