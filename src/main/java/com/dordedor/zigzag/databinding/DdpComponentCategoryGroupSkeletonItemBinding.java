/*
 * Wraps the ddp_component_category_group_skeleton_item layout, declaring neither view fields nor
 * bindable variables, so callers use only the root view and the base binding behaviour. The
 * factory methods come in pairs. Each convenience overload supplies DataBindingUtil's default
 * component and delegates, and the deprecated overloads call ViewDataBinding with the layout id.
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

public abstract class DdpComponentCategoryGroupSkeletonItemBinding extends ViewDataBinding {
  protected DdpComponentCategoryGroupSkeletonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DdpComponentCategoryGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and attachToRoot false, so the root gets no
    // LayoutParams until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCategoryGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategoryGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCategoryGroupSkeletonItemBinding>inflateInternal(inflater, R.layout.ddp_component_category_group_skeleton_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategoryGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCategoryGroupSkeletonItemBinding>inflateInternal(inflater, R.layout.ddp_component_category_group_skeleton_item, null, false, component);
  }

  public static DdpComponentCategoryGroupSkeletonItemBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of a
    // ddp_component_category_group_skeleton_item tree for the later cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCategoryGroupSkeletonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DdpComponentCategoryGroupSkeletonItemBinding)bind(component, view, R.layout.ddp_component_category_group_skeleton_item);
  }
}
