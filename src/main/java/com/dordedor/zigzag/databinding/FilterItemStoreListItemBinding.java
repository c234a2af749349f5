/*
 * Declares the typed binding for filter_item_store_list_item: a SearchFilterItemRecyclerView, a
 * store name TextView, and two bindable variables, an ActionMediator click listener and a
 * StoreListUIModel. Their setters are abstract and left to a subclass. Four inflate overloads and
 * two bind overloads all reach inflateInternal or the base bind with this layout id. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is filled in.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FilterItemUIModel.StoreListUIModel;
import com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView;

public abstract class FilterItemStoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final SearchFilterItemRecyclerView filterItemRecyclerView;

  @NonNull
  public final TextView storeNameView;

  /**
   * Only the getters read these two fields, and this class never writes them.
   */
  @Bindable
  protected ActionMediator mItemClickListener;

  @Bindable
  protected StoreListUIModel mFilterItem;

  /**
   * The two views are kept as given. _localFieldCount passes to the base unchanged.
   */
  protected FilterItemStoreListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchFilterItemRecyclerView filterItemRecyclerView,
      TextView storeNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemRecyclerView = filterItemRecyclerView;
    this.storeNameView = storeNameView;
  }

  public abstract void setItemClickListener(@Nullable ActionMediator itemClickListener);

  @Nullable
  public ActionMediator getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public StoreListUIModel getFilterItem() {
    return mFilterItem;
  }

  public abstract void setFilterItem(@Nullable StoreListUIModel filterItem);

  @NonNull
  public static FilterItemStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed as an Object, so this call resolves to the two-argument
    // overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FilterItemStoreListItemBinding)inflateInternal(inflater, R.layout.filter_item_store_list_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FilterItemStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FilterItemStoreListItemBinding)inflateInternal(inflater, R.layout.filter_item_store_list_item, root, attachToRoot, bindingComponent);
  }

  public static FilterItemStoreListItemBinding bind(@NonNull View view) {
    // This resolves to bind(View, Object). That overload then calls the base's bind(Object, View,
    // int), whose argument order differs, so the two do not call each other.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemStoreListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FilterItemStoreListItemBinding)bind(bindingComponent, view, R.layout.filter_item_store_list_item);
  }
}
