/*
 * Holds typed references to four plain child views of the
 * ddp_child_product_card_horizontal_skeleton layout. It declares no bindable variables, so it only
 * inflates or wraps that layout and exposes its views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind. The shorter overloads fill in DataBindingUtil's default component.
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

public abstract class DdpChildProductCardHorizontalSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  /**
   * The base constructor takes the root view and the number of observable local fields. The four
   * child views are then kept as final fields, so callers reach them directly instead of looking
   * them up by id.
   */
  protected DdpChildProductCardHorizontalSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstView, View secondView, View thirdView, View fourthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  @NonNull
  public static DdpChildProductCardHorizontalSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildProductCardHorizontalSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the new tree is added under
    // root; with false, root only supplies layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpChildProductCardHorizontalSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpChildProductCardHorizontalSkeletonBinding>inflateInternal(inflater, R.layout.ddp_child_product_card_horizontal_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no container's layout params are
   * applied to the root view.
   */
  @NonNull
  @Deprecated
  public static DdpChildProductCardHorizontalSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpChildProductCardHorizontalSkeletonBinding>inflateInternal(inflater, R.layout.ddp_child_product_card_horizontal_skeleton, null, false, component);
  }

  public static DdpChildProductCardHorizontalSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildProductCardHorizontalSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class for this
    // layout id.
    return (DdpChildProductCardHorizontalSkeletonBinding)bind(component, view, R.layout.ddp_child_product_card_horizontal_skeleton);
  }
}
