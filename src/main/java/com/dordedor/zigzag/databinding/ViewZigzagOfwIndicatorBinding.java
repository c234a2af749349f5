/*
 * Wraps the view_zigzag_ofw_indicator layout, whose only exposed view is a DotLoaderView, and
 * declares no bindable variables. The inflate overloads build the layout and return this binding,
 * and the bind overloads wrap an existing view. Each overload without a component argument
 * delegates with DataBindingUtil's default component.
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
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;

public abstract class ViewZigzagOfwIndicatorBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the same loader instance is used for the whole
   * lifetime of the binding.
   */
  @NonNull
  public final DotLoaderView loader;

  protected ViewZigzagOfwIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotLoaderView loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public static ViewZigzagOfwIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZigzagOfwIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unparented view. The caller then has to add
    // it to a container itself.
    return ViewDataBinding.<ViewZigzagOfwIndicatorBinding>inflateInternal(inflater, R.layout.view_zigzag_ofw_indicator, null, false, component);
  }

  @NonNull
  public static ViewZigzagOfwIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewZigzagOfwIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZigzagOfwIndicatorBinding>inflateInternal(inflater, R.layout.view_zigzag_ofw_indicator, root, attachToRoot, component);
  }

  public static ViewZigzagOfwIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZigzagOfwIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for the view, so the view has to come from
    // view_zigzag_ofw_indicator.
    return (ViewZigzagOfwIndicatorBinding)bind(component, view, R.layout.view_zigzag_ofw_indicator);
  }
}
