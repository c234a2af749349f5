/*
 * Creates or attaches the binding for a goods-card skeleton layout that declares no variables, so
 * the binding carries only its root view. The short overloads pass the default
 * DataBindingComponent to the deprecated ones, which inflate or bind the same layout resource.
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

public abstract class PdpGoodsCardItemSkeletonBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond the base state; no view fields or variables are exposed.
   */
  protected PdpGoodsCardItemSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PdpGoodsCardItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpGoodsCardItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates through the data-binding library, so the caller gets this binding rather than a
    // plain view.
    return ViewDataBinding.<PdpGoodsCardItemSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_goods_card_item_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static PdpGoodsCardItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpGoodsCardItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout without a parent, for callers that attach the root view themselves.
    return ViewDataBinding.<PdpGoodsCardItemSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_goods_card_item_skeleton, null, false, component);
  }

  public static PdpGoodsCardItemSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpGoodsCardItemSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PdpGoodsCardItemSkeletonBinding)bind(component, view, R.layout.view_pdp_goods_card_item_skeleton);
  }
}
