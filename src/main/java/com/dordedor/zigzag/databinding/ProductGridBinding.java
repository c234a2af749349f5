/*
 * Binds or inflates the ddp_child_product_grid layout, exposing its RecyclerView and one bindable
 * view-model variable of type DDPProductGridChildItem. All bind and inflate overloads reduce to
 * ViewDataBinding.bind or inflateInternal with that layout id, filling a missing component with
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete subclass
 * decides what a new view model changes. getViewModel only returns mViewModel, which is null until
 * assigned.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridChildItem;

public abstract class ProductGridBinding extends ViewDataBinding {
  @Bindable
  protected DDPProductGridChildItem mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  protected ProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is handed in by the subclass constructor. Nothing in this class sets its
    // adapter or layout manager, so whoever owns the binding must do that.
    this.recyclerView = recyclerView;
  }

  public static ProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework call returns a plain ViewDataBinding, and this cast is what gives callers the
    // recyclerView field and the view-model accessors.
    return (ProductGridBinding)bind(component, view, R.layout.ddp_child_product_grid);
  }

  @NonNull
  public static ProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductGridBinding)inflateInternal(inflater, R.layout.ddp_child_product_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductGridBinding)inflateInternal(inflater, R.layout.ddp_child_product_grid, null, false, component);
  }

  public abstract void setViewModel(@Nullable DDPProductGridChildItem viewModel);

  @Nullable
  public DDPProductGridChildItem getViewModel() {
    return mViewModel;
  }
}
