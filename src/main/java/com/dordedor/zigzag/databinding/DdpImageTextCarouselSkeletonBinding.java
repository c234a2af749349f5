/*
 * Binds the image-text carousel skeleton layout. It holds three plain views and a nested
 * TitleSkeletonChildBinding. It declares no bindable variables and no setters, so its only job is
 * to hand callers typed references to these views. Each factory inflates
 * ddp_component_image_text_carousel_skeleton or binds an existing root through ViewDataBinding,
 * using the default binding component unless one is passed.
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

public abstract class DdpImageTextCarouselSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View skeletonTop;

  @NonNull
  public final View skeletonMiddle;

  @NonNull
  public final View skeletonBottom;

  /**
   * A child binding object rather than a view. Its own views are reached through its fields.
   */
  @NonNull
  public final TitleSkeletonChildBinding carouselItemPlaceholder;

  /**
   * Protected, so instances come only from a subclass built by the static factories. The final
   * fields cannot be reassigned after this runs.
   */
  protected DdpImageTextCarouselSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonTop, View skeletonMiddle, View skeletonBottom,
      TitleSkeletonChildBinding carouselItemPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonTop = skeletonTop;
    this.skeletonMiddle = skeletonMiddle;
    this.skeletonBottom = skeletonBottom;
    this.carouselItemPlaceholder = carouselItemPlaceholder;
  }

  @NonNull
  public static DdpImageTextCarouselSkeletonBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpImageTextCarouselSkeletonBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component through to the four-argument overload, which does
    // the inflation.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpImageTextCarouselSkeletonBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent decides whether the root is added to parent. When it is false, parent only
    // supplies layout params during inflation.
    return ViewDataBinding.<DdpImageTextCarouselSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_image_text_carousel_skeleton, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DdpImageTextCarouselSkeletonBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Shares the layout id with the attached overload but always passes a null parent and false.
    return ViewDataBinding.<DdpImageTextCarouselSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_image_text_carousel_skeleton, null, false, component);
  }

  public static DdpImageTextCarouselSkeletonBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpImageTextCarouselSkeletonBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of ddp_component_image_text_carousel_skeleton, because
    // the result of bind is cast to this type.
    return (DdpImageTextCarouselSkeletonBinding)bind(component, view, R.layout.ddp_component_image_text_carousel_skeleton);
  }
}
