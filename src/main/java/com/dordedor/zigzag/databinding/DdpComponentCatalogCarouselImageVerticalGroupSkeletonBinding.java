/*
 * Holds nineteen placeholder views from the image vertical group skeleton layout, so callers get a
 * direct reference to each one without looking it up by id. It declares no bindable variable and
 * no setter, so it only exposes views and pushes no data into them. The static factories either
 * inflate the layout or attach to a view already inflated from it, and both use the same layout
 * resource. The non-deprecated overloads supply the default binding component and forward to the
 * deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding extends ViewDataBinding {
  /**
   * The fields are numbered 1 to 19, and the constructor takes them in that same order, so adding
   * or removing a view means renumbering both the field list and the parameter list consistently.
   */
  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public final View skeletonView3;

  @NonNull
  public final View skeletonView4;

  @NonNull
  public final View skeletonView5;

  @NonNull
  public final View skeletonView6;

  @NonNull
  public final View skeletonView7;

  @NonNull
  public final View skeletonView8;

  @NonNull
  public final View skeletonView9;

  @NonNull
  public final View skeletonView10;

  @NonNull
  public final View skeletonView11;

  @NonNull
  public final View skeletonView12;

  @NonNull
  public final View skeletonView13;

  @NonNull
  public final View skeletonView14;

  @NonNull
  public final View skeletonView15;

  @NonNull
  public final View skeletonView16;

  @NonNull
  public final View skeletonView17;

  @NonNull
  public final View skeletonView18;

  @NonNull
  public final View skeletonView19;

  protected DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, View skeletonView1, View skeletonView2, View skeletonView3,
      View skeletonView4, View skeletonView5, View skeletonView6, View skeletonView7,
      View skeletonView8, View skeletonView9, View skeletonView10, View skeletonView11,
      View skeletonView12, View skeletonView13, View skeletonView14, View skeletonView15,
      View skeletonView16, View skeletonView17, View skeletonView18, View skeletonView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
    this.skeletonView9 = skeletonView9;
    this.skeletonView10 = skeletonView10;
    this.skeletonView11 = skeletonView11;
    this.skeletonView12 = skeletonView12;
    this.skeletonView13 = skeletonView13;
    this.skeletonView14 = skeletonView14;
    this.skeletonView15 = skeletonView15;
    this.skeletonView16 = skeletonView16;
    this.skeletonView17 = skeletonView17;
    this.skeletonView18 = skeletonView18;
    this.skeletonView19 = skeletonView19;
  }

  /**
   * The inflated root joins root only when attachToRoot is true; otherwise root only provides
   * layout parameters, and it may be null.
   */
  @NonNull
  public static DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with no parent: this forwards through the deprecated overload with a null
   * root and attachToRoot false.
   */
  @NonNull
  public static DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view instead of inflating one; the view must be the root of an inflated
   * instance of this layout.
   */
  public static DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every non-deprecated inflate call goes through it; component is the binding
   * component handed to the library, and it is null when no default has been set.
   */
  @Deprecated
  @NonNull
  public static DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_image_vertical_group_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_image_vertical_group_skeleton, null, false, component);
  }

  @Deprecated
  public static DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Casts the result of the base class bind to this binding type.
    return (DdpComponentCatalogCarouselImageVerticalGroupSkeletonBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_component_catalog_carousel_image_vertical_group_skeleton);
  }
}
