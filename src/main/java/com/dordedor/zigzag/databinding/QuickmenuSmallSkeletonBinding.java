/*
 * Gives typed access to the views of the small quick-menu skeleton layout: three circular avatar
 * images and a divider. The layout declares no bindable variables, so the binding only exposes
 * these final view references, each assigned once in the constructor. The inflate and bind
 * overloads without a component argument forward to their component-taking forms with
 * DataBindingUtil's default component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource.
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
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

public abstract class QuickmenuSmallSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final CircleImageView thirdAvatar;

  @NonNull
  public final View divider;

  /**
   * Each view argument becomes a final field, so the references stay tied to this one inflated
   * hierarchy for the binding's lifetime.
   */
  protected QuickmenuSmallSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView firstAvatar, CircleImageView secondAvatar,
      CircleImageView thirdAvatar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.divider = divider;
  }

  @NonNull
  public static QuickmenuSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickmenuSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickmenuSmallSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_skeleton, null, false, component);
  }

  @NonNull
  public static QuickmenuSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuickmenuSmallSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root at once. When it is false,
    // root only supplies layout parameters for the layout's top element.
    return ViewDataBinding.<QuickmenuSmallSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_small_skeleton, root, attachToRoot, component);
  }

  public static QuickmenuSmallSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickmenuSmallSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already carries this layout instead of inflating a new copy.
    return (QuickmenuSmallSkeletonBinding)bind(component, view, R.layout.ddp_component_quickmenu_small_skeleton);
  }
}
