/*
 * Base binding for the ddp_product_card_group_sub_filter layout. It exposes the layout's recycler
 * list, horizontal divider and filter-and-sorting child view as final fields, plus a bindable
 * SubFilterViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind ends in the library's bind lookup; each fills in DataBindingUtil's default
 * component when the caller gives none. Writing the view model is abstract, so a subclass decides
 * how a new model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterAndSortingChildView;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.SubFilterViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class DdpProductCardGroupSubFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final DDPProductCardGroupFilterAndSortingChildView filterSortingView;

  /**
   * Filled only by the subclass's setViewModel, and returned unchanged by getViewModel; it stays
   * null until a model is set.
   */
  @Bindable
  protected SubFilterViewModel viewModel;

  protected DdpProductCardGroupSubFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ZDividerHorizontal1 divider,
      DDPProductCardGroupFilterAndSortingChildView filterSortingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.filterSortingView = filterSortingView;
  }

  public abstract void setViewModel(@Nullable SubFilterViewModel viewModel);

  @Nullable
  public SubFilterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DdpProductCardGroupSubFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from a container and the view is not
    // attached anywhere; the caller must add it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpProductCardGroupSubFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent at once; when false, parent only
    // supplies layout params.
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpProductCardGroupSubFilterBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<DdpProductCardGroupSubFilterBinding>inflateInternal(inflater, R.layout.ddp_product_card_group_sub_filter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DdpProductCardGroupSubFilterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpProductCardGroupSubFilterBinding>inflateInternal(inflater, R.layout.ddp_product_card_group_sub_filter, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the library's result is cast to this type using
   * the layout id as the key.
   */
  public static DdpProductCardGroupSubFilterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpProductCardGroupSubFilterBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DdpProductCardGroupSubFilterBinding)bind(component, view, R.layout.ddp_product_card_group_sub_filter);
  }
}
