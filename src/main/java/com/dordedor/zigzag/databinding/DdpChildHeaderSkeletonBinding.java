/*
 * Wraps the ddp_child_header_skeleton layout and exposes its top and bottom divider views. It
 * declares no bindable variables, so after inflate or bind there is nothing to set, and callers
 * only read the two divider fields. Every factory method ends in the base class with this one
 * layout id, and the shorter overloads fill in the default component.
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

public abstract class DdpChildHeaderSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Both dividers are final and non-null and are captured once, when the binding is built from the
   * inflated hierarchy.
   */
  protected DdpChildHeaderSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static DdpChildHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the skeleton comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpChildHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpChildHeaderSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_header_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpChildHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpChildHeaderSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_header_skeleton, null, false, component);
  }

  public static DdpChildHeaderSkeletonBinding bind(@NonNull View view) {
    // Only valid for a view inflated from ddp_child_header_skeleton, because the cast below
    // depends on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildHeaderSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DdpChildHeaderSkeletonBinding)ViewDataBinding.bind(component, view, R.layout.ddp_child_header_skeleton);
  }
}
