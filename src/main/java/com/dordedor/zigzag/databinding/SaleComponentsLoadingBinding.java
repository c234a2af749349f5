/*
 * Binds the sale_components_loading layout without exposing any child view or variable, so the
 * binding's root view is the only handle it gives. It is produced by inflate, which builds the
 * layout, or by bind, which wraps an existing view of it. The short overloads substitute
 * DataBindingUtil's default component before delegating to the deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class SaleComponentsLoadingBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no fields, there is nothing else to initialise.
   */
  protected SaleComponentsLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SaleComponentsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleComponentsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sale_components_loading, null, false, component);
  }

  @NonNull
  public static SaleComponentsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleComponentsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.sale_components_loading, root, attachToRoot, component);
  }

  public static SaleComponentsLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleComponentsLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from sale_components_loading, whose layout id is passed
    // along for the lookup.
    return (SaleComponentsLoadingBinding) ViewDataBinding.bind(component, view, R.layout.sale_components_loading);
  }
}
