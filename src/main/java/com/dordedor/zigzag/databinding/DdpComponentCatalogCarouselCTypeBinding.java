/*
 * Binds a CatalogCarouselItemModel to the ddp_component_catalog_carousel_c_type layout and exposes
 * the layout's views as final fields, among them a selected carousel, a RecyclerView and a
 * category list view. One field is itself a binding, so the included skeleton layout is reached
 * through it rather than directly. After inflate or bind, the model is passed in with
 * setCarouselItem. getCarouselItem only reads back the protected field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPCategoryListChildView;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_c.CatalogCarouselItemModel;

public abstract class DdpComponentCatalogCarouselCTypeBinding extends ViewDataBinding {
  @Bindable
  protected CatalogCarouselItemModel carouselItem;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final DDPSelectedCarouselView selectedCarousel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a separate binding rather than a View; the included skeleton layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final DdpComponentSelectedCatalogCarouselSkeletonBinding includedBinding;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView titleText;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final DDPCategoryListChildView categoryListView;

  /**
   * Every view argument is stored once into a final field. topSpace and bottomSpace share a type,
   * so passing them in swapped order would compile and silently cross them.
   */
  protected DdpComponentCatalogCarouselCTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, DDPSelectedCarouselView selectedCarousel,
      RecyclerView recyclerView, DdpComponentSelectedCatalogCarouselSkeletonBinding includedBinding, Space topSpace,
      Space bottomSpace, TextView titleText, View divider, DDPCategoryListChildView categoryListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectedCarousel = selectedCarousel;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.titleText = titleText;
    this.divider = divider;
    this.categoryListView = categoryListView;
  }

  public abstract void setCarouselItem(@Nullable CatalogCarouselItemModel carouselItem);

  @Nullable
  public CatalogCarouselItemModel getCarouselItem() {
    return carouselItem;
  }

  @NonNull
  public static DdpComponentCatalogCarouselCTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCatalogCarouselCTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselCTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class; if it maps to another one,
    // the cast fails with ClassCastException at runtime.
    return (DdpComponentCatalogCarouselCTypeBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_c_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselCTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpComponentCatalogCarouselCTypeBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_c_type, null, false, component);
  }

  public static DdpComponentCatalogCarouselCTypeBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which has to be the root of
    // ddp_component_catalog_carousel_c_type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCatalogCarouselCTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpComponentCatalogCarouselCTypeBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_c_type);
  }
}
