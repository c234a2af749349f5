/*
 * Holds the goods group skeleton placeholder layout and exposes its single view, skeletonView.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_pdp_goods_group_skeleton, and both bind overloads cast the result of
 * ViewDataBinding.bind for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get an instance through
 * these static methods.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class PdpGoodsGroupSkeletonBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View skeletonView;

  /**
   * Only stores the view. The root view and the local field count go to ViewDataBinding.
   */
  protected PdpGoodsGroupSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonView = skeletonView;
  }

  @androidx.annotation.NonNull
  public static PdpGoodsGroupSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpGoodsGroupSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpGoodsGroupSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root supplies layout params for the inflated root; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_goods_group_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpGoodsGroupSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and false, the root view comes back detached, and the layout attributes
    // on its XML root are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_goods_group_skeleton, null, false, component);
  }

  public static PdpGoodsGroupSkeletonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpGoodsGroupSkeletonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on view being the root of view_pdp_goods_group_skeleton.
    return (PdpGoodsGroupSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.view_pdp_goods_group_skeleton);
  }
}
