/*
 * Wraps the view_pdp_component_fitting_model_empty layout, exposing only its FrameLayout container
 * and declaring no bindable variables. bind attaches to an existing view tree and inflate creates
 * a new one. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which pass the fixed layout id to the ViewDataBinding helpers and cast
 * the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ViewPdpComponentFittingModelEmptyBinding extends ViewDataBinding {
  /**
   * The only view reference this binding offers; child views of the container are reached through
   * it.
   */
  @NonNull
  public final FrameLayout container;

  protected ViewPdpComponentFittingModelEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // The superclass is initialised first with the observable field count, then container is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ViewPdpComponentFittingModelEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewPdpComponentFittingModelEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this binding type; a null component is accepted.
    return (ViewPdpComponentFittingModelEmptyBinding)bind(component, view, R.layout.view_pdp_component_fitting_model_empty);
  }

  @NonNull
  public static ViewPdpComponentFittingModelEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentFittingModelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewPdpComponentFittingModelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false keeps it detached, using root only for layout
    // parameters.
    return (ViewPdpComponentFittingModelEmptyBinding)inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_empty, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewPdpComponentFittingModelEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned view is detached and must be added to a container by the caller.
    return (ViewPdpComponentFittingModelEmptyBinding)inflateInternal(inflater, R.layout.view_pdp_component_fitting_model_empty, null, false, component);
  }
}
