/*
 * Binds the action button skeleton layout, which has no variables and no named views, so the
 * binding gives access only to the inflated root. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;

public abstract class DdpChildActionButtonSkeletonBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Takes no view references, so it keeps no state beyond the base class.
   */
  protected DdpChildActionButtonSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.NonNull
  public static DdpChildActionButtonSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the root's layout_ attributes take effect
    // only once a caller attaches it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpChildActionButtonSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildActionButtonSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root as well
    // as returned through the binding.
    return (DdpChildActionButtonSkeletonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_action_button_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildActionButtonSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (DdpChildActionButtonSkeletonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_action_button_skeleton, null, false, component);
  }

  public static DdpChildActionButtonSkeletonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildActionButtonSkeletonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // For a view already inflated from this layout, so the existing hierarchy is reused instead of
    // inflated again.
    return (DdpChildActionButtonSkeletonBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_child_action_button_skeleton);
  }
}
