/*
 * Binds the daily deal carousel layout to a CatalogCarouselDailyDealViewModel and exposes its
 * carousel view. Callers get an instance from one of the static inflate or bind methods, then pass
 * the model through setItem. Every one of those methods ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The item field holds the model for getItem and for
 * the subclass that implements setItem, and it stays null until a value is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal.CatalogCarouselDailyDealView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealViewModel;

/**
 * DDP 캐러셀 컴포넌트(데일리 딜)
 */
public abstract class CatalogCarouselDailyDealBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected CatalogCarouselDailyDealViewModel item;

  @androidx.annotation.NonNull
  public final CatalogCarouselDailyDealView carouselView;

  protected CatalogCarouselDailyDealBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      CatalogCarouselDailyDealView carouselView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept non-null for the binding's life, so callers can reach the carousel without a
    // findViewById lookup.
    this.carouselView = carouselView;
  }

  /**
   * Implemented by the concrete binding subclass, which stores the model and triggers a rebind of
   * the layout expressions; null is accepted.
   */
  public abstract void setItem(@androidx.annotation.Nullable CatalogCarouselDailyDealViewModel item);

  @androidx.annotation.Nullable
  public CatalogCarouselDailyDealViewModel getItem() {
    return item;
  }

  @androidx.annotation.NonNull
  public static CatalogCarouselDailyDealBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the root's layout_ parameters are
    // not applied until a caller adds it to a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CatalogCarouselDailyDealBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CatalogCarouselDailyDealBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates the layout and returns its binding; when root is non-null and attachToRoot is true,
    // the inflated view is also added to root.
    return (CatalogCarouselDailyDealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_catalog_carousel_daily_deal, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CatalogCarouselDailyDealBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (CatalogCarouselDailyDealBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_catalog_carousel_daily_deal, null, false, component);
  }

  public static CatalogCarouselDailyDealBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCarouselDailyDealBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from this same layout; the cast relies on the view coming from
    // it.
    return (CatalogCarouselDailyDealBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_catalog_carousel_daily_deal);
  }
}
