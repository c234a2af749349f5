/*
 * Holds typed references to the views of the catalog carousel icon component layout, plus one
 * bindable DDPCatalogCarouselIconComponentViewModel. Callers get an instance from bind or inflate
 * and then hand the state to setCarouselIconState. The getter only reads back the protected field,
 * so it returns whatever the subclass stored, or null before any set. The view fields are fixed at
 * construction and never reassigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.vertical_product_container.VerticalProductContainerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconComponentViewModel;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

public abstract class DdpCatalogCarouselIconBinding extends ViewDataBinding {
  @NonNull
  public final Space leftSpace;

  @NonNull
  public final Space rightSpace;

  @NonNull
  public final DDPCatalogCarouselIconView carouselIconView;

  @NonNull
  public final ZEmptyViewSmall emptyView;

  @NonNull
  public final VerticalProductContainerView productContainer;

  @Bindable
  protected DDPCatalogCarouselIconComponentViewModel carouselIconState;

  /**
   * Each view argument is stored in a final field after the base constructor runs. Parameter order
   * matters: leftSpace and rightSpace share the Space type, so swapping them at a call site still
   * compiles but wires each field to the other view.
   */
  protected DdpCatalogCarouselIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Space leftSpace, Space rightSpace,
                                          DDPCatalogCarouselIconView carouselIconView, ZEmptyViewSmall emptyView,
                                          VerticalProductContainerView productContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.carouselIconView = carouselIconView;
    this.emptyView = emptyView;
    this.productContainer = productContainer;
  }

  @Nullable
  public DDPCatalogCarouselIconComponentViewModel getCarouselIconState() {
    // Returns null until setCarouselIconState has run, and again after it is called with null.
    return carouselIconState;
  }

  /**
   * Abstract, so the concrete binding decides how a new state reaches the views; null is accepted.
   */
  public abstract void setCarouselIconState(
      @Nullable DDPCatalogCarouselIconComponentViewModel carouselIconState);

  public static DdpCatalogCarouselIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static DdpCatalogCarouselIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdpCatalogCarouselIconBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_icon);
  }

  @NonNull
  public static DdpCatalogCarouselIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpCatalogCarouselIconBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static DdpCatalogCarouselIconBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
    return (DdpCatalogCarouselIconBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_icon, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static DdpCatalogCarouselIconBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Example: inflate(inflater) forwards here with the default component, and this calls
    // inflateInternal with a null parent and false, which yields a view not attached to any
    // parent.
    return (DdpCatalogCarouselIconBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_icon, null, false, component);
  }
}
