/*
 * Declares the binding for the ddp_product_card_group_filter_and_sorting_child layout. It exposes
 * the button, recycler view, horizontal divider and filter-and-sorting view as final fields, plus
 * a bindable child view model set through the abstract setItem. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with that layout id. Those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterAndSortingChildView;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterAndSortingChildViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class ProductCardGroupFilterAndSortingChildBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final DDPProductCardGroupFilterAndSortingChildView filterAndSortingView;

  /**
   * Stored by the concrete setItem; getItem returns null until then.
   */
  @Bindable
  protected DDPProductCardGroupFilterAndSortingChildViewModel mItem;

  /**
   * A subclass passes the mapped views in this parameter order, so reordering the parameters would
   * assign the wrong view to each field.
   */
  protected ProductCardGroupFilterAndSortingChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, RecyclerView recyclerView, ZDividerHorizontal1 divider,
      DDPProductCardGroupFilterAndSortingChildView filterAndSortingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.filterAndSortingView = filterAndSortingView;
  }

  public abstract void setItem(
      @Nullable DDPProductCardGroupFilterAndSortingChildViewModel item);

  @Nullable
  public DDPProductCardGroupFilterAndSortingChildViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached; the
    // caller must add it.
    return ViewDataBinding.<ProductCardGroupFilterAndSortingChildBinding>inflateInternal(inflater, R.layout.ddp_product_card_group_filter_and_sorting_child, null, false, component);
  }

  @NonNull
  public static ProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardGroupFilterAndSortingChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root, that root's layout params are applied, and if attachToRoot is true the
    // inflated view is also added to it.
    return ViewDataBinding.<ProductCardGroupFilterAndSortingChildBinding>inflateInternal(inflater, R.layout.ddp_product_card_group_filter_and_sorting_child, root, attachToRoot, component);
  }

  public static ProductCardGroupFilterAndSortingChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardGroupFilterAndSortingChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the same layout id passed to bind.
    return (ProductCardGroupFilterAndSortingChildBinding)bind(component, view, R.layout.ddp_product_card_group_filter_and_sorting_child);
  }
}
