/*
 * Binds the carousel B-type auto layout to a typed holder whose final fields point at the layout's
 * views and included bindings, and whose one bindable variable, item, carries the view model that
 * the layout's expressions read. Callers get an instance from a static inflate or bind method,
 * then pass a model to setItem, which a concrete subclass implements. The non-deprecated factories
 * only add the default binding component and forward to the deprecated overloads, which do the
 * inflating or binding against the same layout resource.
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

import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeAutoComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.DDPCatalogCarouselBTypeView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayLarge;

public abstract class DdpComponentCatalogCarouselBTypeAutoBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryGrayLarge actionButton;

  /**
   * headerView holds the binding of an included carousel error-view layout rather than a plain
   * view, so its own views are reached through that binding's fields.
   */
  @NonNull
  public final DdpComponentCatalogCarouselErrorViewBinding headerView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final DDPCatalogCarouselBTypeView carouselView;

  /**
   * footerView and placeholderView are also bindings of included layouts, for the skeleton cards
   * and the skeleton title.
   */
  @NonNull
  public final DdpComponentCatalogCarouselBTypeSkeletonCardsBinding footerView;

  @NonNull
  public final CarouselBTypeSkeletonTitleBinding placeholderView;

  @Bindable
  protected DDPCatalogCarouselBTypeAutoComponentViewModel item;

  /**
   * Parameter order is not field order: bottomBarrier comes before topBarrier, and both come
   * before actionButton, so positional callers must follow this list; _localFieldCount goes
   * unchanged to the base class.
   */
  protected DdpComponentCatalogCarouselBTypeAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomBarrier,
      Barrier topBarrier, ZButtonTertiaryGrayLarge actionButton,
      DdpComponentCatalogCarouselErrorViewBinding headerView, RecyclerView primaryList,
      RecyclerView secondaryList, Space topSpace, Space bottomSpace,
      TextView titleView, DDPCatalogCarouselBTypeView carouselView,
      DdpComponentCatalogCarouselBTypeSkeletonCardsBinding footerView,
      CarouselBTypeSkeletonTitleBinding placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerView = headerView;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.titleView = titleView;
    this.carouselView = carouselView;
    this.footerView = footerView;
    this.placeholderView = placeholderView;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and when the layout refreshes; null
   * is accepted.
   */
  public abstract void setItem(@Nullable DDPCatalogCarouselBTypeAutoComponentViewModel item);

  /**
   * Returns the field as it stands, null before any model is set.
   */
  @Nullable
  public DDPCatalogCarouselBTypeAutoComponentViewModel getItem() {
    return item;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static DdpComponentCatalogCarouselBTypeAutoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCatalogCarouselBTypeAutoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated instance of this layout.
   */
  public static DdpComponentCatalogCarouselBTypeAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentCatalogCarouselBTypeAutoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselBTypeAutoBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_b_type_auto, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpComponentCatalogCarouselBTypeAutoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselBTypeAutoBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_b_type_auto, null, false, component);
  }

  @Deprecated
  public static DdpComponentCatalogCarouselBTypeAutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base class bind returns the general binding type.
    return (DdpComponentCatalogCarouselBTypeAutoBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_b_type_auto);
  }
}
