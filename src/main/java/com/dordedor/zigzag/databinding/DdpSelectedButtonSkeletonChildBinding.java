/*
 * Creates or attaches a data binding for the ddp_selected_button_skeleton_child layout, which has
 * no view fields or variables. Each inflate overload either inflates the layout through
 * ViewDataBinding.inflateInternal or forwards to one that does, and bind wraps a view that was
 * already inflated from the same layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpSelectedButtonSkeletonChildBinding extends ViewDataBinding {

  protected DdpSelectedButtonSkeletonChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DdpSelectedButtonSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component, so binding adapters that need a component
    // get whichever one setDefaultComponent last installed.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpSelectedButtonSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and LayoutInflater then
    // ignores the root element's layout parameters, so the caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_button_skeleton_child, null, false, component);
  }

  @NonNull
  public static DdpSelectedButtonSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpSelectedButtonSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_button_skeleton_child, root, attachToRoot, component);
  }

  public static DdpSelectedButtonSkeletonChildBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpSelectedButtonSkeletonChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpSelectedButtonSkeletonChildBinding)ViewDataBinding.bind(component, view, R.layout.ddp_selected_button_skeleton_child);
  }
}
