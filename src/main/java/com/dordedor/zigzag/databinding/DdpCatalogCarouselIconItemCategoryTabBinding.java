/*
 * Exposes the ddp_catalog_carousel_icon_item_category_tab layout through two bindable variables, a
 * DDPCatalogCarouselIconCategoryUIModel and a ResultCallback, with no named child views. Static
 * inflate and bind overloads create or attach an instance and all pass
 * R.layout.ddp_catalog_carousel_icon_item_category_tab to ViewDataBinding. Values enter only
 * through the abstract setters, which a concrete subclass implements; the getters return whatever
 * that subclass stored, or null before any set call.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconCategoryUIModel;

public abstract class DdpCatalogCarouselIconItemCategoryTabBinding extends ViewDataBinding {

  /**
   * Protected, so only this class and its subclasses write it; getCarouselItem reads it back
   * unchanged.
   */
  @Bindable
  protected DDPCatalogCarouselIconCategoryUIModel carouselItem;

  /**
   * Typed as ResultCallback even though its name suggests an item; it is stored and returned as
   * given.
   */
  @Bindable
  protected ResultCallback atfItem;

  /**
   * Takes no view arguments, so callers reach child views only through the bound variables or the
   * root view.
   */
  protected DdpCatalogCarouselIconItemCategoryTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, so a recycled item can have its model cleared.
   */
  public abstract void setCarouselItem(
      @Nullable DDPCatalogCarouselIconCategoryUIModel carouselItem);

  @Nullable
  public DDPCatalogCarouselIconCategoryUIModel getCarouselItem() {
    return carouselItem;
  }

  /**
   * Also accepts null, independently of the carousel item.
   */
  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  /**
   * Uses the default component and no parent, so the root view is returned detached.
   */
  @NonNull
  public static DdpCatalogCarouselIconItemCategoryTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCatalogCarouselIconItemCategoryTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpCatalogCarouselIconItemCategoryTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under the given root, with attachToRoot deciding whether the view is
    // added to it.
    return ViewDataBinding.<DdpCatalogCarouselIconItemCategoryTabBinding>inflateInternal(inflater, R.layout.ddp_catalog_carousel_icon_item_category_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpCatalogCarouselIconItemCategoryTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpCatalogCarouselIconItemCategoryTabBinding>inflateInternal(inflater, R.layout.ddp_catalog_carousel_icon_item_category_tab, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  public static DdpCatalogCarouselIconItemCategoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpCatalogCarouselIconItemCategoryTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id.
    return (DdpCatalogCarouselIconItemCategoryTabBinding)bind(component, view, R.layout.ddp_catalog_carousel_icon_item_category_tab);
  }
}
