/*
 * Holds the four views of the order detail toolbar layout, a title and three image buttons, as
 * public final fields, and offers static factories that inflate or bind that layout. Inflation
 * paths end in inflateInternal with R.layout.order_detail_toolbar, and binding paths end in
 * ViewDataBinding.bind. Each path falls back to DataBindingUtil's default component when none is
 * given. The result is cast to this abstract type, so it fails with a ClassCastException if the
 * layout yields another binding class.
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

public abstract class OrderDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton middleButton;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is handed to the base class as the number of observation slots the subclass
   * uses.
   */
  protected OrderDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton leftButton, ImageButton middleButton, ImageButton rightButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
  }

  @NonNull
  public static OrderDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailToolbarBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent during inflation.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailToolbarBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (OrderDetailToolbarBinding)inflateInternal(inflater, R.layout.order_detail_toolbar, parent, attachToParent, component);
  }

  public static OrderDetailToolbarBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDetailToolbarBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must already hold this layout's views; the returned binding is cast to this type.
    return (OrderDetailToolbarBinding)ViewDataBinding.bind(component, view, R.layout.order_detail_toolbar);
  }

  @Deprecated
  @NonNull
  public static OrderDetailToolbarBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderDetailToolbarBinding)inflateInternal(inflater, R.layout.order_detail_toolbar, null, false, component);
  }
}
