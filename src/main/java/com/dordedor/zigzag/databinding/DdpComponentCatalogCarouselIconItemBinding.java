/*
 * Binds the ddp_component_catalog_carousel_icon_item layout, holding its ZProductCardVertical view
 * and two bindable variables: a CarouselIconItem and a ResultCallback. Callers inflate or bind
 * through the static overloads, then push data in with setCarouselItem and setIconItem. A concrete
 * subclass must implement those abstract setters, while the getters here read the protected fields
 * back. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the protected
 * bind, using DataBindingUtil's default component when none is given.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class DdpComponentCatalogCarouselIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCard;

  @Bindable
  protected CarouselIconItem carouselItem;

  /**
   * Holds the ResultCallback bound as iconItem; it starts null and getIconItem returns it as-is.
   */
  @Bindable
  protected ResultCallback iconItem;

  protected DdpComponentCatalogCarouselIconItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  /**
   * Abstract, so a concrete subclass decides how the new value reaches the views; null is
   * accepted.
   */
  public abstract void setCarouselItem(@Nullable CarouselIconItem carouselItem);

  @Nullable
  public CarouselIconItem getCarouselItem() {
    return carouselItem;
  }

  public abstract void setIconItem(@Nullable ResultCallback iconItem);

  @Nullable
  public ResultCallback getIconItem() {
    return iconItem;
  }

  @NonNull
  public static DdpComponentCatalogCarouselIconItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default-component path: it ends in inflateInternal with no parent and attachToRoot false, so
    // the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCatalogCarouselIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated item is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselIconItemBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_icon_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselIconItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselIconItemBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_icon_item, null, false, component);
  }

  public static DdpComponentCatalogCarouselIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCatalogCarouselIconItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ddp_component_catalog_carousel_icon_item.
    return (DdpComponentCatalogCarouselIconItemBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_icon_item);
  }
}
