/*
 * Binding for the view_pdp_component_fitting_model_divider layout with no view fields and no
 * variables, so it only gives typed access to the root through the ViewDataBinding base. The
 * static inflateStandalone, inflate and bind methods pass this layout's id to ViewDataBinding and
 * cast the result. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ViewPdpComponentFittingModelDividerBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count are passed up.
   */
  protected ViewPdpComponentFittingModelDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates detached, with no parent and attachToRoot false.
   */
  @NonNull
  public static ViewPdpComponentFittingModelDividerBinding inflateStandalone(
      @NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentFittingModelDividerBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewPdpComponentFittingModelDividerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_pdp_component_fitting_model_divider, null, false, component);
  }

  /**
   * root may be null, in which case attachToRoot has nothing to attach to.
   */
  @NonNull
  public static ViewPdpComponentFittingModelDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentFittingModelDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewPdpComponentFittingModelDividerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_pdp_component_fitting_model_divider, root, attachToRoot, component);
  }

  /**
   * Expects the root of this layout, because the result is cast to this type.
   */
  public static ViewPdpComponentFittingModelDividerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentFittingModelDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPdpComponentFittingModelDividerBinding) ViewDataBinding.bind(component, view,
        R.layout.view_pdp_component_fitting_model_divider);
  }
}
