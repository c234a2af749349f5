/*
 * Declares the binding type for the carousel skeleton banner layout and exposes its single
 * placeholder view. Every inflate overload ends in inflateInternal with that layout resource, and
 * every bind overload binds an existing view tree against the same layout. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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

public abstract class SkeletonBannerBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  /**
   * Subclasses pass the placeholder view found in the layout; the local field count tells the base
   * class how many observed fields the subclass uses.
   */
  protected SkeletonBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }

  @NonNull
  public static SkeletonBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<SkeletonBannerBinding>inflateInternal(inflater, R.layout.ux_lazy_component_carousel_skeleton_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<SkeletonBannerBinding>inflateInternal(inflater, R.layout.ux_lazy_component_carousel_skeleton_banner, null, false, component);
  }

  public static SkeletonBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SkeletonBannerBinding)bind(component, view, R.layout.ux_lazy_component_carousel_skeleton_banner);
  }
}
