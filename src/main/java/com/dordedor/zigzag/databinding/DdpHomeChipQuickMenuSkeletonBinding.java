/*
 * Wraps the ddp_component_home_chip_quick_menu_skeleton layout with no view fields and no bindable
 * variables. An instance therefore does nothing beyond inflating that layout, or attaching to an
 * existing copy of it, and exposing the root through the ViewDataBinding base. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, which call the library with the layout id.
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

public abstract class DdpHomeChipQuickMenuSkeletonBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because the class keeps no child view references of its own.
   */
  protected DdpHomeChipQuickMenuSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DdpHomeChipQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the skeleton is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpHomeChipQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DdpHomeChipQuickMenuSkeletonBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DdpHomeChipQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpHomeChipQuickMenuSkeletonBinding)ViewDataBinding.<DdpHomeChipQuickMenuSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_home_chip_quick_menu_skeleton, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DdpHomeChipQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the parentless, unattached inflation used by the one-argument
    // inflate.
    return (DdpHomeChipQuickMenuSkeletonBinding)ViewDataBinding.<DdpHomeChipQuickMenuSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_home_chip_quick_menu_skeleton, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DdpHomeChipQuickMenuSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind(Object, View, int), because of the
    // three-argument form.
    return (DdpHomeChipQuickMenuSkeletonBinding)ViewDataBinding.<DdpHomeChipQuickMenuSkeletonBinding>bind(component, view, R.layout.ddp_component_home_chip_quick_menu_skeleton);
  }
}
