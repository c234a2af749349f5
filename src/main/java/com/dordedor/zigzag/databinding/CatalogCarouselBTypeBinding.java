/*
 * Inflates or binds ddp_component_catalog_carousel_b_type and holds typed references to its
 * barriers, spacers, two RecyclerViews, button, title, carousel view and three nested bindings.
 * The constructor stores every reference once, and the fields are final, so they stay tied to one
 * inflated tree. A DDPCatalogCarouselBTypeComponentViewModel is the single bindable variable, and
 * the abstract setter leaves the subclass to decide how it reaches the views. The inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal and ViewDataBinding.bind with the fixed
 * layout id, using the default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

public abstract class CatalogCarouselBTypeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final ZButtonTertiaryGrayLarge button;

  /**
   * This field holds a binding object rather than a view, so the views of that included layout are
   * reached through its own fields. The same holds for footerView and bannerView.
   */
  @NonNull
  public final DdpComponentCatalogCarouselErrorViewBinding headerView;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  @NonNull
  public final TextView titleText;

  /**
   * This field is typed as the carousel's own view class, so callers can use its members without
   * casting.
   */
  @NonNull
  public final DDPCatalogCarouselBTypeView carouselView;

  @NonNull
  public final DdpComponentCatalogCarouselBTypeSkeletonCardsBinding footerView;

  @NonNull
  public final CarouselBTypeSkeletonTitleBinding bannerView;

  @Bindable
  protected DDPCatalogCarouselBTypeComponentViewModel viewModel;

  protected CatalogCarouselBTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTop, Barrier barrierBottom,
      ZButtonTertiaryGrayLarge button, DdpComponentCatalogCarouselErrorViewBinding headerView,
      RecyclerView recyclerViewTop, RecyclerView recyclerViewBottom, Space spacerTop,
      Space spacerBottom, TextView titleText, DDPCatalogCarouselBTypeView carouselView,
      DdpComponentCatalogCarouselBTypeSkeletonCardsBinding footerView,
      CarouselBTypeSkeletonTitleBinding bannerView) {
    // The super call must run before the field assignments, as Java requires; the count sizes the
    // base class's observable-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.barrierBottom = barrierBottom;
    this.button = button;
    this.headerView = headerView;
    this.recyclerViewTop = recyclerViewTop;
    this.recyclerViewBottom = recyclerViewBottom;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.titleText = titleText;
    this.carouselView = carouselView;
    this.footerView = footerView;
    this.bannerView = bannerView;
  }

  /**
   * The method is abstract, so this class never stores the value itself. Passing null is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable DDPCatalogCarouselBTypeComponentViewModel viewModel);

  @Nullable
  public DDPCatalogCarouselBTypeComponentViewModel getViewModel() {
    // This returns whatever the subclass last stored, or null if nothing was set.
    return viewModel;
  }

  @NonNull
  public static CatalogCarouselBTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has a null parent and is not attached; use the three-argument form to get the
    // parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCarouselBTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCarouselBTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the same layout id, so a layout rename must match this
    // reference.
    return ViewDataBinding.<CatalogCarouselBTypeBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_b_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogCarouselBTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogCarouselBTypeBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_b_type, null, false, component);
  }

  public static CatalogCarouselBTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCarouselBTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of ddp_component_catalog_carousel_b_type.
    return (CatalogCarouselBTypeBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_b_type);
  }
}
