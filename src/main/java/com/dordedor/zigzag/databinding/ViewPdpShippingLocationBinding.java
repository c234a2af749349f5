/*
 * Declares the binding for view_pdp_shipping_location: primary and secondary icon ImageViews,
 * primary and secondary TextViews, and one bindable DeliveryLocation from the ZigzinShippingGroup
 * shipping model. setShippingLocation is abstract, so the concrete subclass decides how a location
 * fills the four views, and getShippingLocation returns the stored field. Static inflate helpers
 * create the layout and bind helpers wrap an already inflated view. Both default to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup.ZigzinShippingGroup.DeliveryLocation;

public abstract class ViewPdpShippingLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconPrimary;

  @NonNull
  public final ImageView iconSecondary;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Protected so the subclass setter can store it; getShippingLocation returns it unchanged.
   */
  @Bindable
  protected DeliveryLocation shippingLocation;

  /**
   * Views are stored once as final fields, so binding a new location reuses the same four views.
   */
  protected ViewPdpShippingLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconPrimary, ImageView iconSecondary, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setShippingLocation(@Nullable DeliveryLocation shippingLocation);

  @Nullable
  public DeliveryLocation getShippingLocation() {
    return shippingLocation;
  }

  @NonNull
  public static ViewPdpShippingLocationBinding inflateShippingLocation(
      @NonNull LayoutInflater inflater) {
    return inflateShippingLocationWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpShippingLocationBinding inflateShippingLocationWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent during inflation, and with false the
    // parent only supplies layout params.
    return inflateShippingLocationWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpShippingLocationBinding inflateShippingLocationWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPdpShippingLocationBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_shipping_location, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpShippingLocationBinding inflateShippingLocationWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the root comes back detached, and the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ViewPdpShippingLocationBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_shipping_location, null, false, component);
  }

  public static ViewPdpShippingLocationBinding bindShippingLocation(@NonNull View view) {
    return bindShippingLocationWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpShippingLocationBinding bindShippingLocationWithComponent(
      @NonNull View view, @Nullable Object component) {
    // bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ViewPdpShippingLocationBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_pdp_shipping_location);
  }
}
