/*
 * Binds the searched-shop list item layout to three bindable values: a click handler, a shop item
 * model nested in SearchedShopCarouselUiModel, and a result callback. The class declares no view
 * fields, so callers reach the inflated hierarchy through getRoot(). An instance is created by
 * inflate or bind. Every overload without a component argument supplies DataBindingUtil's default
 * component to the deprecated overload that takes one. Values go in through the abstract setters
 * and come back out of the protected fields through the getters.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel;

public abstract class SearchedShopListItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler itemModel;

  @Bindable
  protected SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel shopModel;

  @Bindable
  protected ResultCallback atfModel;

  /**
   * Only the base state is set up; with no named views, the constructor takes just the component,
   * root and local field count.
   */
  protected SearchedShopListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemModel(@Nullable ItemClickHandler itemModel);

  @Nullable
  public ItemClickHandler getItemModel() {
    return itemModel;
  }

  public abstract void setShopModel(@Nullable SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel shopModel);

  @Nullable
  public SearchedShopCarouselUiModel.CarouselItemUiModel.ShopItemUiModel getShopModel() {
    return shopModel;
  }

  /**
   * Abstract like the other two setters; each of the three values is set independently, and the
   * getters return null for any value that has not been assigned.
   */
  public abstract void setAtfModel(@Nullable ResultCallback atfModel);

  @Nullable
  public ResultCallback getAtfModel() {
    return atfModel;
  }

  @NonNull
  public static SearchedShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchedShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the item detached, with its top element's layout_
    // attributes ignored.
    return ViewDataBinding.<SearchedShopListItemBinding>inflateInternal(inflater, R.layout.searched_shop_list_item, null, false, component);
  }

  @NonNull
  public static SearchedShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchedShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchedShopListItemBinding>inflateInternal(inflater, R.layout.searched_shop_list_item, root, attachToRoot, component);
  }

  public static SearchedShopListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchedShopListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast takes for granted that the view was inflated from searched_shop_list_item.
    return (SearchedShopListItemBinding)bind(component, view, R.layout.searched_shop_list_item);
  }
}
