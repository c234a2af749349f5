/*
 * Wraps the widget_zpay_cart_button_wrapper layout and exposes three of its views. Unlike the
 * other bindings, it declares no @Bindable variable and no setter. Callers reach the views
 * directly through the final fields after using an inflate or bind factory.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.zpay.ZpayCartButtonWrapper;

public abstract class WidgetZpayCartButtonWrapperBinding extends ViewDataBinding {
  /**
   * Final, and assigned from the first view argument of the constructor.
   */
  @NonNull
  public final ImageButton cartButton;

  @NonNull
  public final TextView priceText;

  /**
   * A ZpayCartButtonWrapper found inside this layout and supplied to the constructor.
   */
  @NonNull
  public final ZpayCartButtonWrapper zpayCartButton;

  /**
   * The three views must arrive in this order, because each is stored into the field at the same
   * position.
   */
  protected WidgetZpayCartButtonWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton cartButton, TextView priceText,
      ZpayCartButtonWrapper zpayCartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartButton = cartButton;
    this.priceText = priceText;
    this.zpayCartButton = zpayCartButton;
  }

  @NonNull
  public static WidgetZpayCartButtonWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetZpayCartButtonWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetZpayCartButtonWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the next one with the
    // widget_zpay_cart_button_wrapper layout id.
    return ViewDataBinding.<WidgetZpayCartButtonWrapperBinding>inflateInternal(inflater, R.layout.widget_zpay_cart_button_wrapper, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetZpayCartButtonWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<WidgetZpayCartButtonWrapperBinding>inflateInternal(inflater, R.layout.widget_zpay_cart_button_wrapper, null, false, component);
  }

  public static WidgetZpayCartButtonWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetZpayCartButtonWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from widget_zpay_cart_button_wrapper. Any other view
    // makes the lookup fail with an exception.
    return (WidgetZpayCartButtonWrapperBinding)bind(component, view, R.layout.widget_zpay_cart_button_wrapper);
  }
}
