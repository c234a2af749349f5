/*
 * Base binding for the vertical skeleton child of the selected-image banner. It exposes four plain
 * View placeholders (image, title, subtitle and price) as final fields and declares no bindable
 * variable, so nothing is set on it after creation. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in the library's bind lookup.
 * Each shorter overload fills in DataBindingUtil's default component, so callers need not pass
 * one.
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

public abstract class DdpSelectedImageBannerVerticalSkeletonChildBinding extends ViewDataBinding {
  @NonNull
  public final View imageSkeleton;

  @NonNull
  public final View titleSkeleton;

  @NonNull
  public final View subtitleSkeleton;

  @NonNull
  public final View priceSkeleton;

  protected DdpSelectedImageBannerVerticalSkeletonChildBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View imageSkeleton, View titleSkeleton,
      View subtitleSkeleton, View priceSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSkeleton = imageSkeleton;
    this.titleSkeleton = titleSkeleton;
    this.subtitleSkeleton = subtitleSkeleton;
    this.priceSkeleton = priceSkeleton;
  }

  @NonNull
  public static DdpSelectedImageBannerVerticalSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpSelectedImageBannerVerticalSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpSelectedImageBannerVerticalSkeletonChildBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent and attach flag are passed unchanged to the inflater; with attachToParent false,
    // the parent only shapes the root's layout params.
    return ViewDataBinding.<DdpSelectedImageBannerVerticalSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_image_banner_vertical_skeleton_child, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DdpSelectedImageBannerVerticalSkeletonChildBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpSelectedImageBannerVerticalSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_image_banner_vertical_skeleton_child, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DdpSelectedImageBannerVerticalSkeletonChildBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpSelectedImageBannerVerticalSkeletonChildBinding bindWithComponent(
      @NonNull View view, @Nullable Object component) {
    return (DdpSelectedImageBannerVerticalSkeletonChildBinding)bind(component, view, R.layout.ddp_selected_image_banner_vertical_skeleton_child);
  }
}
