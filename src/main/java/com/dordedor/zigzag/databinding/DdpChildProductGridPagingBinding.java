/*
 * Binds the product grid paging layout to a single bindable model and exposes its recyclerView.
 * Callers inflate the layout or bind an existing view through the static methods, then call
 * setModel to hand over the view model. The layout's expressions read that model. The short
 * overloads fill in DataBindingUtil's default component and defer to the @Deprecated overloads,
 * which reach ViewDataBinding with this layout's id.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingChildRecyclerView;
import com.dordedor.zigzag.presentation.ui.ddp.child.product_paging_group.DDPProductGridPagingViewModel;

public abstract class DdpChildProductGridPagingBinding extends ViewDataBinding {
  /**
   * Typed as the custom paging recycler view rather than the plain RecyclerView, so callers can
   * use its own members without a cast.
   */
  @NonNull
  public final DDPProductGridPagingChildRecyclerView recyclerView;

  /**
   * Stays null until setModel runs. getModel returns whatever was last stored, null included.
   */
  @Bindable
  protected DDPProductGridPagingViewModel model;

  protected DdpChildProductGridPagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductGridPagingChildRecyclerView recyclerView) {
    // The super call must come first, as Java requires, before the final view field can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the body that stores the model and refreshes the bound views lives in a concrete
   * subclass. getModel only reads the field.
   */
  public abstract void setModel(@Nullable DDPProductGridPagingViewModel model);

  @Nullable
  public DDPProductGridPagingViewModel getModel() {
    return model;
  }

  @NonNull
  public static DdpChildProductGridPagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildProductGridPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and attachToRoot false give a detached view tree. The caller must add it to a
    // parent before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_product_grid_paging, null, false, _bindingComponent);
  }

  @NonNull
  public static DdpChildProductGridPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildProductGridPagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Passes root and attachToRoot to ViewDataBinding unchanged, so the layout parameters come
    // from root when one is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_product_grid_paging, root, attachToRoot, _bindingComponent);
  }

  public static DdpChildProductGridPagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildProductGridPagingBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Succeeds as this type only for views inflated from the product grid paging layout.
    return (DdpChildProductGridPagingBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.ddp_child_product_grid_paging);
  }
}
