/*
 * Gives typed access to the views of the short slide all-products screen and carries the
 * SelectedShortSlideViewModel that drives it. Callers create it with an inflate overload, or
 * attach it to an inflated hierarchy with bind. Each overload resolves
 * selected_short_slide_all_product_activity and uses DataBindingUtil's default component unless a
 * component is given. The view model reaches the layout through setSelectedProducts, implemented
 * in a concrete subclass, and getSelectedProducts returns whatever that implementation last
 * stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideViewModel;

/**
 * Binding for the selected_short_slide_all_product_activity layout. It holds a coordinator, an
 * image, a container (llBottomSheet), a product list and a SelectedShortSlideViewModel variable.
 */
public abstract class SelectedShortSlideAllProductActivityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final RecyclerView productList;

  /**
   * Null until setSelectedProducts runs; despite the name it holds the whole view model, not a
   * product list.
   */
  @Bindable
  protected SelectedShortSlideViewModel selectedProducts;

  protected SelectedShortSlideAllProductActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, ImageView imageView,
      LinearLayout llBottomSheet, RecyclerView productList) {
    // The base class receives the root and the count of observed local fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.imageView = imageView;
    this.llBottomSheet = llBottomSheet;
    this.productList = productList;
  }

  /**
   * Abstract so the concrete subclass can store the value and schedule a rebind of the expressions
   * that use it.
   */
  public abstract void setSelectedProducts(@Nullable SelectedShortSlideViewModel selectedProducts);

  @Nullable
  public SelectedShortSlideViewModel getSelectedProducts() {
    return selectedProducts;
  }

  @NonNull
  public static SelectedShortSlideAllProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedShortSlideAllProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedShortSlideAllProductActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout's root is returned wrapped in this binding; with attachToRoot false the caller
    // adds it, for example by passing getRoot to setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.selected_short_slide_all_product_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedShortSlideAllProductActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.selected_short_slide_all_product_activity, null, false, component);
  }

  public static SelectedShortSlideAllProductActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedShortSlideAllProductActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectedShortSlideAllProductActivityBinding)ViewDataBinding.bind(component, view, R.layout.selected_short_slide_all_product_activity);
  }
}
