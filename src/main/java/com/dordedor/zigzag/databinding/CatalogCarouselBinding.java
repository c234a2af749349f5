/*
 * Binds the ddp_component_catalog_carousel layout and exposes a nested binding for the header, a
 * product carousel group view, a frame container, top and bottom spacers, and one
 * CatalogCarouselViewModel variable. The inflate overloads create the view tree, while bind
 * attaches to an existing view of that layout. Each short overload supplies DataBindingUtil's
 * default component and delegates to its deprecated counterpart. The view model is stored in a
 * protected field and published through getViewModel, with setViewModel left abstract for a
 * subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.ProductCarouselGroupView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel.CatalogCarouselViewModel;

public abstract class CatalogCarouselBinding extends ViewDataBinding {
  /**
   * Typed as a nested binding rather than a view, so the header's own views are reached through
   * that binding's fields.
   */
  @NonNull
  public final DdpComponentCatalogCarouselErrorViewBinding carouselHeader;

  @NonNull
  public final ProductCarouselGroupView carouselGroup;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @Bindable
  protected CatalogCarouselViewModel viewModel;

  /**
   * spaceTop and spaceBottom share the Space type, so swapping them at a call site would still
   * compile; values are stored by position, not by name, and the argument order differs from the
   * field order.
   */
  protected CatalogCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DdpComponentCatalogCarouselErrorViewBinding carouselHeader,
      Space spaceTop, Space spaceBottom, ProductCarouselGroupView carouselGroup,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselHeader = carouselHeader;
    this.spaceTop = spaceTop;
    this.spaceBottom = spaceBottom;
    this.carouselGroup = carouselGroup;
    this.container = container;
  }

  @NonNull
  public static CatalogCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel, null, false, component);
  }

  @NonNull
  public static CatalogCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel, root, attachToRoot, component);
  }

  public static CatalogCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    return (CatalogCarouselBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_catalog_carousel);
  }

  @Nullable
  public CatalogCarouselViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CatalogCarouselViewModel viewModel);
}
