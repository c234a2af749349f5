/*
 * Declares the typed binding for the Zigzin shipping group layout. Besides a title TextView and
 * two RecyclerViews, it exposes nested bindings for a shipping-location header and a
 * shipping-content footer. Those two nested bindings belong to included layouts. Every static
 * entry point ends in inflateInternal or bind with the same layout id, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass implements setShippingViewModel,
 * and getShippingViewModel returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPZigzinShippingGroupComponentViewModel;

public abstract class ZigzinShippingGroupBinding extends ViewDataBinding {
  @NonNull
  public final ViewPdpShippingLocationBinding shippingHeader;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final ShippingContentBinding footerInclude;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PDPZigzinShippingGroupComponentViewModel mShippingViewModel;

  protected ZigzinShippingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPdpShippingLocationBinding shippingHeader, RecyclerView firstRecycler,
      RecyclerView secondRecycler, ShippingContentBinding footerInclude, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingHeader = shippingHeader;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.footerInclude = footerInclude;
    this.titleText = titleText;
  }

  public abstract void setShippingViewModel(@Nullable PDPZigzinShippingGroupComponentViewModel shippingViewModel);

  @Nullable
  public PDPZigzinShippingGroupComponentViewModel getShippingViewModel() {
    return mShippingViewModel;
  }

  @NonNull
  public static ZigzinShippingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZigzinShippingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZigzinShippingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZigzinShippingGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_zigzin_shipping_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZigzinShippingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZigzinShippingGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_zigzin_shipping_group, null, false, component);
  }

  public static ZigzinShippingGroupBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZigzinShippingGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding of another type.
    return (ZigzinShippingGroupBinding)bind(component, view, R.layout.view_pdp_component_zigzin_shipping_group);
  }
}
