/*
 * Exposes the views of the view_new_store_home_skeleton layout: a top and a bottom divider and a
 * LinearLayout container. It declares no bindable variables, so callers work only through these
 * final view fields. Objects are made only by the static factories: bind wraps a view tree that
 * already exists, while inflate creates one. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class NewStoreHomeSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout container;

  /**
   * dividerTop and dividerBottom are both plain Views, so their argument order alone decides which
   * field gets which divider.
   */
  protected NewStoreHomeSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, View dividerBottom, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.container = container;
  }

  public static NewStoreHomeSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewStoreHomeSkeletonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated view_new_store_home_skeleton
    // layout.
    return (NewStoreHomeSkeletonBinding)bind(bindingComponent, view, R.layout.view_new_store_home_skeleton);
  }

  @NonNull
  public static NewStoreHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewStoreHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the skeleton is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NewStoreHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NewStoreHomeSkeletonBinding)inflateInternal(inflater, R.layout.view_new_store_home_skeleton, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NewStoreHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the skeleton is created detached and its root XML layout params are dropped.
    return (NewStoreHomeSkeletonBinding)inflateInternal(inflater, R.layout.view_new_store_home_skeleton, null, false, bindingComponent);
  }
}
