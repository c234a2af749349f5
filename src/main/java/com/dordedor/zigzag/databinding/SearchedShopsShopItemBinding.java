/*
 * Binds the searched_shops_shop_item layout to two variables, an ItemClickHandler called header
 * and a SearchedStoreUIModel called shop, and exposes no views as fields. Both variables follow
 * the same pattern: an abstract setter for a concrete subclass, and a getter over a protected
 * field that stays null until set. Creation goes through inflate or bind, and every overload
 * passes the same layout id. DataBindingUtil's default component is used if none is passed.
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
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel.SearchedStoreUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SearchedShopsShopItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler header;

  @Bindable
  protected SearchedStoreUIModel shop;

  protected SearchedShopsShopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view arguments are taken, so the only state beyond the base class is the two bindable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable ItemClickHandler header);

  @Nullable
  public ItemClickHandler getHeader() {
    return header;
  }

  public abstract void setShop(@Nullable SearchedStoreUIModel shop);

  @Nullable
  public SearchedStoreUIModel getShop() {
    return shop;
  }

  @NonNull
  public static SearchedShopsShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchedShopsShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchedShopsShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchedShopsShopItemBinding>inflateInternal(inflater, R.layout.searched_shops_shop_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchedShopsShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchedShopsShopItemBinding>inflateInternal(inflater, R.layout.searched_shops_shop_item, null, false, component);
  }

  public static SearchedShopsShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchedShopsShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated root of this layout, cast from ViewDataBinding.
    return (SearchedShopsShopItemBinding)bind(component, view, R.layout.searched_shops_shop_item);
  }
}
