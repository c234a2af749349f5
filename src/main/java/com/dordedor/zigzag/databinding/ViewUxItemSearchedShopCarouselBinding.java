/*
 * Binds the view_ux_item_searched_shop_carousel layout to two bindable variables, a
 * SearchedShopCarouselUiModel and an ActionMediator. It exposes no view fields, so the layout is
 * reached only through getRoot. Getters return the stored values, and a concrete subclass
 * implements the setters. Inflate creates a new tree and bind wraps an existing one, both through
 * ViewDataBinding with this layout id.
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
import com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel;

public abstract class ViewUxItemSearchedShopCarouselBinding extends ViewDataBinding {
  /**
   * Null until setSearchedShop runs. It is independent of item, so each needs its own setter call.
   */
  @Bindable
  protected SearchedShopCarouselUiModel searchedShop;

  @Bindable
  protected ActionMediator item;

  /**
   * Has no views to store, so it only forwards its arguments to the base constructor.
   */
  protected ViewUxItemSearchedShopCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public SearchedShopCarouselUiModel getSearchedShop() {
    return searchedShop;
  }

  public abstract void setSearchedShop(@Nullable SearchedShopCarouselUiModel searchedShop);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  public abstract void setItem(@Nullable ActionMediator item);

  @NonNull
  public static ViewUxItemSearchedShopCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false and a non-null root, that root's layout params are applied without
   * adding the view.
   */
  @NonNull
  public static ViewUxItemSearchedShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemSearchedShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_searched_shop_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemSearchedShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_searched_shop_carousel, null, false, component);
  }

  public static ViewUxItemSearchedShopCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of bind(view), which supplies the default component. The cast assumes the
   * binding for this layout id is this class.
   */
  @Deprecated
  public static ViewUxItemSearchedShopCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUxItemSearchedShopCarouselBinding)bind(component, view, R.layout.view_ux_item_searched_shop_carousel);
  }
}
