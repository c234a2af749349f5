/*
 * Holds the description TextView of the shipping description layout and the
 * ShippingGroup.ShippingDescription bound to it. The static inflate and bind overloads all end in
 * the library call for R.layout.view_pdp_component_shipping_description, and the shorter ones add
 * the default DataBindingComponent. The setter is left to the concrete binding; this class stores
 * the view and exposes the model through getShippingViewModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup;

public abstract class ShippingDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected ShippingGroup.ShippingDescription shippingViewModel;

  protected ShippingDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
  }

  public abstract void setShippingViewModel(@Nullable ShippingGroup.ShippingDescription shippingViewModel);

  @Nullable
  public ShippingGroup.ShippingDescription getShippingViewModel() {
    return shippingViewModel;
  }

  @NonNull
  public static ShippingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShippingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root-level layout_ attributes are not turned into
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShippingDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShippingDescriptionBinding>inflateInternal(inflater, R.layout.view_pdp_component_shipping_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShippingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShippingDescriptionBinding>inflateInternal(inflater, R.layout.view_pdp_component_shipping_description, null, false, component);
  }

  @Deprecated
  public static ShippingDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ShippingDescriptionBinding)bind(component, view, R.layout.view_pdp_component_shipping_description);
  }
}
