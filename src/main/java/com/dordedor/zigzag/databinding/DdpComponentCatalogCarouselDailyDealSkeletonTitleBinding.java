/*
 * Wraps the ddp_component_catalog_carousel_daily_deal_skeleton_title layout with no bindable
 * variables and no view fields, so the binding only gives access to its root and the
 * ViewDataBinding lifecycle. Every public factory funnels into ViewDataBinding with that one
 * layout id. The short overloads pass DataBindingUtil's default component, and the deprecated ones
 * let the caller choose it.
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

public abstract class DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding extends ViewDataBinding {
  protected DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so root and attachToRoot reach inflateInternal
    // unchanged. With attachToRoot true, the tree is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_title, null, false, component);
  }

  public static DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast assumes the view came from this
    // skeleton layout, since the layout id picks the binding type.
    return (DdpComponentCatalogCarouselDailyDealSkeletonTitleBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_title);
  }
}
