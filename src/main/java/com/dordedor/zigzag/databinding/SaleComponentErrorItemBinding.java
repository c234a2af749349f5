/*
 * Gives the sale component error item layout a typed holder that exposes no views, only two
 * bindable variables: errorState, an item click handler, and saleModel, a sale list item view
 * model. Callers inflate or bind it through the static methods, then pass both values through
 * their setters, which a concrete subclass implements. Non-deprecated factories supply the default
 * binding component and forward to the deprecated overloads.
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
import com.dordedor.zigzag.presentation.model.SaleListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SaleComponentErrorItemBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickHandler errorState;

  @Bindable
  protected SaleListItem.ItemViewModel saleModel;

  /**
   * With no view fields, the constructor only hands its three arguments to the base class.
   */
  protected SaleComponentErrorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, and it accepts null, as does setSaleModel.
   */
  public abstract void setErrorState(@Nullable ItemClickHandler errorState);

  @Nullable
  public ItemClickHandler getErrorState() {
    return errorState;
  }

  public abstract void setSaleModel(@Nullable SaleListItem.ItemViewModel saleModel);

  @Nullable
  public SaleListItem.ItemViewModel getSaleModel() {
    return saleModel;
  }

  @NonNull
  public static SaleComponentErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleComponentErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated instance of this layout.
   */
  public static SaleComponentErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleComponentErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleComponentErrorItemBinding>inflateInternal(inflater, R.layout.sale_component_error_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SaleComponentErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleComponentErrorItemBinding>inflateInternal(inflater, R.layout.sale_component_error_item, null, false, component);
  }

  @Deprecated
  public static SaleComponentErrorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base class bind returns the general binding type.
    return (SaleComponentErrorItemBinding)bind(component, view, R.layout.sale_component_error_item);
  }
}
