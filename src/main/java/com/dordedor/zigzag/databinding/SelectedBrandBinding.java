/*
 * Binding for the selected brand component layout. It pairs a SelectedBrandItem variable with a
 * brand RecyclerView, a title TextView, top and bottom Space views and a nested binding for an
 * included skeleton layout. Instances are produced by the inflate overloads or bind, all resolving
 * ddp_component_selected_brand. The item is handed over through setSelectedBrand and read back
 * through getSelectedBrand.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.selected_brand.SelectedBrandItem;

public abstract class SelectedBrandBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView brandList;

  /**
   * This is a child binding rather than a View, so its own views are reached through its fields,
   * and its root through getRoot on it.
   */
  @NonNull
  public final DdpComponentSelectedCatalogCarouselSkeletonBinding headerContent;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setSelectedBrand is called; getSelectedBrand returns it as is.
   */
  @Bindable
  protected SelectedBrandItem selectedBrand;

  protected SelectedBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView brandList, DdpComponentSelectedCatalogCarouselSkeletonBinding headerContent,
      Space topSpace, Space bottomSpace, TextView titleText) {
    // Each argument is stored once in a final field, so the references cannot be swapped after
    // construction; topSpace and bottomSpace share a type and rely on the constructor order being
    // right.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandList = brandList;
    this.headerContent = headerContent;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.titleText = titleText;
  }

  public abstract void setSelectedBrand(@Nullable SelectedBrandItem selectedBrand);

  @Nullable
  public SelectedBrandItem getSelectedBrand() {
    return selectedBrand;
  }

  @NonNull
  public static SelectedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout as the other overloads; only root, the attach flag and component vary.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_selected_brand, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_selected_brand, null, false, component);
  }

  public static SelectedBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectedBrandBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_selected_brand);
  }
}
