/*
 * Wraps the child content header skeleton layout and exposes a single view, headerView. The class
 * has no bindable properties, so it only inflates or binds the layout and hands out that one
 * reference. Each short overload supplies DataBindingUtil's default component to the matching
 * @Deprecated overload, which calls ViewDataBinding directly.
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

public abstract class DdpChildContentHeaderSkeletonBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final View headerView;

  protected DdpChildContentHeaderSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }

  @NonNull
  public static DdpChildContentHeaderSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Whatever getDefaultComponent returns, including null, is passed on unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildContentHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the returned root view is not attached anywhere yet.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_content_header_skeleton, null, false, _bindingComponent);
  }

  @NonNull
  public static DdpChildContentHeaderSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildContentHeaderSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. In either
    // case the returned object is the binding, not the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_content_header_skeleton, root, attachToRoot, _bindingComponent);
  }

  public static DdpChildContentHeaderSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildContentHeaderSkeletonBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Expects a view whose tree came from the skeleton layout, otherwise the cast to this type
    // does not hold.
    return (DdpChildContentHeaderSkeletonBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.ddp_child_content_header_skeleton);
  }
}
