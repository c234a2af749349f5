/*
 * Declares the binding type for the ddp_error_child layout, exposing its empty view and a bindable
 * error item whose setter a concrete subclass supplies. Every inflate overload ends in
 * inflateInternal with that layout id, filling in the default DataBindingComponent when none is
 * given. bind attaches to an already inflated view of the same layout and casts the result.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPErrorChildItem;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class DdpErrorChildBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  /**
   * Written by subclasses through setViewModel; this base class only reads it in getViewModel.
   */
  @Bindable
  protected DDPErrorChildItem viewModel;

  protected DdpErrorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(@Nullable DDPErrorChildItem viewModel);

  @Nullable
  public DDPErrorChildItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DdpErrorChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so this overload ends in the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpErrorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpErrorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpErrorChildBinding>inflateInternal(inflater, R.layout.ddp_error_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpErrorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the inflated view is returned detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<DdpErrorChildBinding>inflateInternal(inflater, R.layout.ddp_error_child, null, false, component);
  }

  public static DdpErrorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpErrorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, so the cast holds only for a view
    // inflated from ddp_error_child.
    return (DdpErrorChildBinding)ViewDataBinding.bind(component, view, R.layout.ddp_error_child);
  }
}
