/*
 * Wraps the ddp_child_product_card_wide_skeleton layout for data binding. It exposes the top
 * divider and four placeholder views (image, title, price, badge) as final fields, plus one
 * bindable DDPProductCardWideSkeletonItem. The constructor receives the child views as arguments
 * and stores them once, so the fields never change for a given binding. Every static factory
 * resolves to inflateInternal or bind with the same layout id, and the one-argument forms use the
 * default binding component. After obtaining a binding, callers pass the item to setSkeletonItem,
 * whose implementation lives in the concrete subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardWideSkeletonItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class DdpChildProductCardWideSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal1 topDivider;

  @NonNull
  public final View imageSkeleton;

  @NonNull
  public final View titleSkeleton;

  @NonNull
  public final View priceSkeleton;

  @NonNull
  public final View badgeSkeleton;

  @Bindable
  protected DDPProductCardWideSkeletonItem skeletonItem;

  protected DdpChildProductCardWideSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZDividerHorizontal1 topDivider, View imageSkeleton, View titleSkeleton,
      View priceSkeleton, View badgeSkeleton) {
    // The base constructor must run first; the local field count tells it how many observable
    // fields to watch for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.imageSkeleton = imageSkeleton;
    this.titleSkeleton = titleSkeleton;
    this.priceSkeleton = priceSkeleton;
    this.badgeSkeleton = badgeSkeleton;
  }

  public abstract void setSkeletonItem(@Nullable DDPProductCardWideSkeletonItem skeletonItem);

  @Nullable
  public DDPProductCardWideSkeletonItem getSkeletonItem() {
    return skeletonItem;
  }

  @NonNull
  public static DdpChildProductCardWideSkeletonBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildProductCardWideSkeletonBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent) {
    return inflateViewInGroupWith(inflater, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildProductCardWideSkeletonBinding inflateViewInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // The cast assumes this layout id yields this binding type; any other type would surface as a
    // ClassCastException here.
    return (DdpChildProductCardWideSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_product_card_wide_skeleton, view_group, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DdpChildProductCardWideSkeletonBinding inflateViewWith(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (DdpChildProductCardWideSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_product_card_wide_skeleton, null, false, _bindingComponent);
  }

  public static DdpChildProductCardWideSkeletonBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildProductCardWideSkeletonBinding bindViewWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (DdpChildProductCardWideSkeletonBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.ddp_child_product_card_wide_skeleton);
  }
}
