/*
 * Abstract binding for the view_pdp_component_normal_shipping_group layout. It exposes a recycler
 * view, a title text and the included shipping-content binding, and holds the bindable
 * PDPNormalShippingGroupViewModel. A concrete subclass supplies setShippingItem and the work of
 * writing views; the static inflate and bind methods all resolve to that layout id.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPNormalShippingGroupViewModel;

public abstract class NormalShippingGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included shipping-content layout; its views and its shipping info are reached
   * through this object.
   */
  @NonNull
  public final ShippingContentBinding shippingInfoView;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setShippingItem; getShippingItem only returns it.
   */
  @Bindable
  protected PDPNormalShippingGroupViewModel mShippingItem;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its observer slots from it.
   */
  protected NormalShippingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ShippingContentBinding shippingInfoView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.shippingInfoView = shippingInfoView;
    this.titleView = titleView;
  }

  public abstract void setShippingItem(@Nullable PDPNormalShippingGroupViewModel shippingItem);

  @Nullable
  public PDPNormalShippingGroupViewModel getShippingItem() {
    return mShippingItem;
  }

  @NonNull
  public static NormalShippingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalShippingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<NormalShippingGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_normal_shipping_group, root, attachToRoot, component);
  }

  @NonNull
  public static NormalShippingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NormalShippingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<NormalShippingGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_normal_shipping_group, null, false, component);
  }

  public static NormalShippingGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NormalShippingGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast holds because the layout id selects
    // this binding type.
    return (NormalShippingGroupBinding)bind(component, view, R.layout.view_pdp_component_normal_shipping_group);
  }
}
