/*
 * Provides static factories that inflate or bind the ddp_selected_category_skeleton_child layout.
 * The layout exposes no view fields and no variables. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both keyed by
 * the same layout id.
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

public abstract class SelectedCategorySkeletonChildBinding extends ViewDataBinding {
  protected SelectedCategorySkeletonChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectedCategorySkeletonChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToRoot false, so the caller
    // attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectedCategorySkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedCategorySkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    // Otherwise root only supplies the layout parameters.
    return ViewDataBinding.<SelectedCategorySkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_category_skeleton_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectedCategorySkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedCategorySkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_category_skeleton_child, null, false, component);
  }

  public static SelectedCategorySkeletonChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedCategorySkeletonChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of ddp_selected_category_skeleton_child.
    return (SelectedCategorySkeletonChildBinding)bind(component, view, R.layout.ddp_selected_category_skeleton_child);
  }
}
