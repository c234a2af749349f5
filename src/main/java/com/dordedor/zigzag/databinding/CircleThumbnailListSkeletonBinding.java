/*
 * Binds or inflates the ddp_child_circle_thumbnail_list_default_skeleton layout as a typed
 * ViewDataBinding that exposes no child views and no bindable variables. Its only job is to attach
 * the data binding machinery to that layout. Every static entry point ends in one of two
 * ViewDataBinding helpers, bind or inflateInternal, and the overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent().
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

public abstract class CircleThumbnailListSkeletonBinding extends ViewDataBinding {

  protected CircleThumbnailListSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view already inflated from this layout. The framework call returns a plain
   * ViewDataBinding, and the cast in the next overload assumes it is this class.
   */
  public static CircleThumbnailListSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CircleThumbnailListSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CircleThumbnailListSkeletonBinding)bind(component, view, R.layout.ddp_child_circle_thumbnail_list_default_skeleton);
  }

  @NonNull
  public static CircleThumbnailListSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below with a null root and attachToRoot false, so the
    // returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CircleThumbnailListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CircleThumbnailListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CircleThumbnailListSkeletonBinding)inflateInternal(inflater, R.layout.ddp_child_circle_thumbnail_list_default_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircleThumbnailListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CircleThumbnailListSkeletonBinding)inflateInternal(inflater, R.layout.ddp_child_circle_thumbnail_list_default_skeleton, null, false, component);
  }
}
