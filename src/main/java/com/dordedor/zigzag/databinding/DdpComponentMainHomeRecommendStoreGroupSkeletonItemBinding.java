/*
 * Gives typed access to three image views in one layout, creating instances by inflating that
 * layout or by wrapping a view already inflated from it. It declares no bindable variables, so it
 * has no setters and no state beyond the three view references and what the superclass keeps. The
 * single-argument inflate and bind fetch the default component from DataBindingUtil and pass it
 * on. Both end in inflateInternal or bind with one fixed layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * All three views come from the inflated hierarchy and are stored as final references, while
   * _localFieldCount goes to the superclass unchanged.
   */
  protected DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  @NonNull
  public static DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding>inflateInternal(inflater, R.layout.ddp_component_main_home_recommend_store_group_skeleton_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag return a detached root, which has no LayoutParams from
    // its XML until some parent adds it.
    return ViewDataBinding.<DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding>inflateInternal(inflater, R.layout.ddp_component_main_home_recommend_store_group_skeleton_item, null, false, component);
  }

  public static DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding bind(
      @NonNull View view, @Nullable Object component) {
    // This wraps an existing tree instead of inflating one, and the cast holds only if view is the
    // root of this same layout.
    return (DdpComponentMainHomeRecommendStoreGroupSkeletonItemBinding)bind(component, view, R.layout.ddp_component_main_home_recommend_store_group_skeleton_item);
  }
}
