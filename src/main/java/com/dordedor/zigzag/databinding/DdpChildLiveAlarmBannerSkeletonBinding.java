/*
 * Binds the live alarm banner skeleton layout and exposes two of its views, bannerView and
 * badgeView, as plain View references with no data variables. Instances come from the static
 * inflate and bind factories. These resolve the layout by id through ViewDataBinding and hand the
 * located views to the constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;

public abstract class DdpChildLiveAlarmBannerSkeletonBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Typed as plain View, so only View methods, such as visibility or layout changes, apply without
   * a cast.
   */
  @androidx.annotation.NonNull
  public final View bannerView;

  /**
   * Typed the same way as bannerView; both are set once in the constructor and never reassigned.
   */
  @androidx.annotation.NonNull
  public final View badgeView;

  protected DdpChildLiveAlarmBannerSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bannerView, View badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.badgeView = badgeView;
  }

  @androidx.annotation.NonNull
  public static DdpChildLiveAlarmBannerSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the two-argument form with the default component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpChildLiveAlarmBannerSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this form when a parent is at hand, so its layout parameters apply to the root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildLiveAlarmBannerSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Returns the binding whose root is the inflated layout; if attachToRoot is true and root is
    // non-null, the root is also added to root.
    return (DdpChildLiveAlarmBannerSkeletonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_live_alarm_banner_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildLiveAlarmBannerSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (DdpChildLiveAlarmBannerSkeletonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_live_alarm_banner_skeleton, null, false, component);
  }

  public static DdpChildLiveAlarmBannerSkeletonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildLiveAlarmBannerSkeletonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view of this layout that is already inflated, without inflating again.
    return (DdpChildLiveAlarmBannerSkeletonBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_child_live_alarm_banner_skeleton);
  }
}
