/*
 * Holds references into the ddp_component_selected_catalog_carousel layout, including a nested
 * binding for its catalog header, and one bindable NewProductsModel. The header field is a binding
 * of its own, so its views are reached through catalogHeader rather than directly. Data enters
 * through the abstract setNewProducts, which a concrete subclass implements, and is read back with
 * getNewProducts. All inflate and bind overloads use the same layout id and default to
 * DataBindingUtil's component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedCarouselView;
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_new_products.NewProductsModel;

public abstract class SelectedCatalogCarouselBinding extends ViewDataBinding {
  @NonNull
  public final DDPSelectedCarouselView carousel;

  /**
   * Held as a separate binding object rather than a View; the header's views sit behind it.
   */
  @NonNull
  public final DdpComponentSelectedCatalogCarouselSkeletonBinding catalogHeader;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView title;

  /**
   * Null until setNewProducts is called in the subclass.
   */
  @Bindable
  protected NewProductsModel newProducts;

  protected SelectedCatalogCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPSelectedCarouselView carousel,
      DdpComponentSelectedCatalogCarouselSkeletonBinding catalogHeader, Space topSpace, Space bottomSpace, TextView title) {
    // Fields are assigned in constructor order; topSpace and bottomSpace share the Space type, so
    // swapping them at a call site would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.catalogHeader = catalogHeader;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.title = title;
  }

  public abstract void setNewProducts(@Nullable NewProductsModel newProducts);

  @Nullable
  public NewProductsModel getNewProducts() {
    return newProducts;
  }

  @NonNull
  public static SelectedCatalogCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedCatalogCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root lets the inflater build LayoutParams from the layout's root attributes;
    // attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedCatalogCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedCatalogCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_selected_catalog_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectedCatalogCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedCatalogCarouselBinding>inflateInternal(inflater, R.layout.ddp_component_selected_catalog_carousel, null, false, component);
  }

  public static SelectedCatalogCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedCatalogCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base method returns for this layout id.
    return (SelectedCatalogCarouselBinding)bind(component, view, R.layout.ddp_component_selected_catalog_carousel);
  }
}
