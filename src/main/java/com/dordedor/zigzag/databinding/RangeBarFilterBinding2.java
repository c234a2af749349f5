/*
 * Declares the abstract binding for the range bar filter layout, holding its slider and its text
 * view and binding no variables. The inflate and bind overloads all end in the variants that take
 * a component, which use the default component when called without one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.control.slider.ZSlider;

public abstract class RangeBarFilterBinding2 extends ViewDataBinding {
  @NonNull
  public final ZSlider rangeSlider;

  @NonNull
  public final TextView rangeText;

  /**
   * Both views are stored as final public fields so callers can reach them directly after
   * inflation.
   */
  protected RangeBarFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ZSlider rangeSlider, TextView rangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeSlider = rangeSlider;
    this.rangeText = rangeText;
  }

  @NonNull
  public static RangeBarFilterBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RangeBarFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; the short overload below uses no parent and
    // does not attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RangeBarFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RangeBarFilterBinding2>inflateInternal(inflater, R.layout.rangebar_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RangeBarFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RangeBarFilterBinding2>inflateInternal(inflater, R.layout.rangebar_filter, null, false, component);
  }

  public static RangeBarFilterBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RangeBarFilterBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires the view to have been inflated from rangebar_filter.
    return (RangeBarFilterBinding2)bind(component, view, R.layout.rangebar_filter);
  }
}
