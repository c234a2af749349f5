/*
 * Gives typed access to the views of the ddp_child_image_banner_skeleton layout, which exposes a
 * single view, banner, and no bindable variables. Callers either inflate the layout or wrap an
 * already inflated root with bind. The overloads without a component look up the default binding
 * component and pass it to the deprecated overloads, which hand the layout id to the base class.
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

public abstract class DdpChildImageBannerSkeletonBinding extends ViewDataBinding {
  /**
   * Declared non-null, so the layout is expected to contain this view; it is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final View banner;

  protected DdpChildImageBannerSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View banner) {
    // The base class uses _localFieldCount to size its tracking of observable fields that the
    // layout refers to.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static DdpChildImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root view gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpChildImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpChildImageBannerSkeletonBinding>inflateInternal(inflater, R.layout.ddp_child_image_banner_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpChildImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpChildImageBannerSkeletonBinding>inflateInternal(inflater, R.layout.ddp_child_image_banner_skeleton, null, false, component);
  }

  public static DdpChildImageBannerSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildImageBannerSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding from the layout id, so view must be the root of an
    // inflated ddp_child_image_banner_skeleton tree for this cast to hold.
    return (DdpChildImageBannerSkeletonBinding)bind(component, view, R.layout.ddp_child_image_banner_skeleton);
  }
}
