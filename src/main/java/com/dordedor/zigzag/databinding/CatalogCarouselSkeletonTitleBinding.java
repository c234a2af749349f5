/*
 * Gives typed access to the single divider view of the
 * ddp_component_catalog_carousel_skeleton_title layout. It declares no bindable variables, so once
 * built it only exposes that view. Instances come from inflate, which builds the tree, or from
 * bind, which wraps an existing root, and both paths end in ViewDataBinding with this layout id.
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

public abstract class CatalogCarouselSkeletonTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * divider is final, so the view captured here stays the same for the whole life of the binding.
   */
  protected CatalogCarouselSkeletonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static CatalogCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is true the new tree is added under root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed straight through to inflation.
    return ViewDataBinding.<CatalogCarouselSkeletonTitleBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_skeleton_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogCarouselSkeletonTitleBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_skeleton_title, null, false, component);
  }

  public static CatalogCarouselSkeletonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCarouselSkeletonTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CatalogCarouselSkeletonTitleBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_skeleton_title);
  }
}
