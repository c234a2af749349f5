/*
 * Declares the abstract data binding for the ddp_content_header_child layout, which carries one
 * DDPContentHeaderItem variable. Every inflate and bind overload swaps a missing component for
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. A concrete subclass supplies setItem, which stores the
 * value in the protected item field that getItem reads back.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPContentHeaderItem;

public abstract class DdpContentHeaderChildBinding extends ViewDataBinding {
  @Bindable
  protected DDPContentHeaderItem item;

  protected DdpContentHeaderChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DdpContentHeaderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpContentHeaderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater cannot attach the view, so attachToRoot has no effect in
    // that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpContentHeaderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpContentHeaderChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_content_header_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpContentHeaderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpContentHeaderChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_content_header_child, null, false, component);
  }

  public static DdpContentHeaderChildBinding bind(@NonNull View view) {
    // Binds a view that already exists, such as a row view inflated elsewhere, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpContentHeaderChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdpContentHeaderChildBinding) ViewDataBinding.bind(component, view, R.layout.ddp_content_header_child);
  }

  @Nullable
  public DDPContentHeaderItem getItem() {
    // Stays null until setItem has been called with a non-null value.
    return item;
  }

  /**
   * Implementations are expected to store the value in item and schedule a rebind; this class only
   * declares the contract.
   */
  public abstract void setItem(@Nullable DDPContentHeaderItem item);
}
