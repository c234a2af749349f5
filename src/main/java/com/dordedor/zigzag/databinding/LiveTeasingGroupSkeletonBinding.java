/*
 * Holds typed references to the three views of the ddp_component_live_teasing_group_skeleton
 * layout plus one bindable Float, and offers static factories that either inflate that layout or
 * attach to a view already built from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so the returned object is always tied to that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class LiveTeasingGroupSkeletonBinding extends ViewDataBinding {
  @NonNull

  public final View firstView;

  @NonNull

  public final View secondView;

  @NonNull

  public final View thirdView;

  /**
   * Boxed Float, so null is a legal value; it stays null until a setRatio implementation assigns
   * it.
   */
  @Bindable

  protected Float ratio;

  /**
   * The three views are taken by position, so a caller must pass them in first, second, third
   * order; all are plain View, so a swap would still compile.
   */
  protected LiveTeasingGroupSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  public abstract void setRatio(@Nullable Float ratio);

  @Nullable
  public Float getRatio() {
    return ratio;
  }

  @NonNull
  public static LiveTeasingGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTeasingGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_live_teasing_group_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static LiveTeasingGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTeasingGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_live_teasing_group_skeleton, null, false, component);
  }

  public static LiveTeasingGroupSkeletonBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTeasingGroupSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveTeasingGroupSkeletonBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_live_teasing_group_skeleton);
  }
}
