/*
 * Wraps the ddp_component_catalog_carousel_auto layout and keeps its children as final fields: two
 * Space views, a ProductCarouselGroupView and two nested binding objects. One bindable
 * DdpComponentCarouselItem holds the data. inflate builds a fresh tree and bind wraps an existing
 * one. Each overload without a component argument passes DataBindingUtil's default component to
 * the overload that takes one, so every path ends in a ViewDataBinding call keyed by the same
 * layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.ProductCarouselGroupView;

public abstract class DdpComponentCatalogCarouselAutoBinding extends androidx.databinding.ViewDataBinding {
  /**
   * header and footer are typed as other binding classes, not views, so their child views are
   * reached through those objects rather than directly from this one.
   */
  @androidx.annotation.NonNull
  public final DdpComponentCatalogCarouselErrorViewBinding header;

  @androidx.annotation.NonNull
  public final Space spacerStart;

  @androidx.annotation.NonNull
  public final Space spacerEnd;

  @androidx.annotation.NonNull
  public final ProductCarouselGroupView carousel;

  @androidx.annotation.NonNull
  public final CatalogCarouselSkeletonTitleBinding footer;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.ddp.component.DdpComponentCarouselItem item;

  protected DdpComponentCatalogCarouselAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DdpComponentCatalogCarouselErrorViewBinding header, Space spacerStart,
      Space spacerEnd, ProductCarouselGroupView carousel, CatalogCarouselSkeletonTitleBinding footer) {
    // The base constructor takes the root view and sizes its observer slots from _localFieldCount
    // before the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.spacerStart = spacerStart;
    this.spacerEnd = spacerEnd;
    this.carousel = carousel;
    this.footer = footer;
  }

  public abstract void setItem(
      @androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.DdpComponentCarouselItem item);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.ddp.component.DdpComponentCarouselItem getItem() {
    return item;
  }

  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselAutoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselAutoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload resolves the default component once and hands it on, so the layout id for
    // inflation under a parent appears only in the four-argument version.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselAutoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DdpComponentCatalogCarouselAutoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_auto, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselAutoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (DdpComponentCatalogCarouselAutoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_auto, null, false, component);
  }

  public static DdpComponentCatalogCarouselAutoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCatalogCarouselAutoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view that already exists instead of inflating one; the view is expected to be the
    // root of a tree built from ddp_component_catalog_carousel_auto, since that layout id drives
    // the lookup.
    return (DdpComponentCatalogCarouselAutoBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_component_catalog_carousel_auto);
  }
}
