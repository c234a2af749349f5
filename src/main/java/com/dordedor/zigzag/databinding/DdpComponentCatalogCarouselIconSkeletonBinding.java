/*
 * Wraps the ddp_component_catalog_carousel_icon_skeleton layout, which holds six
 * DDPProductCardSkeletonView instances and twenty plain View placeholders, each exposed as a final
 * field. No bindable variable is declared, so there is no setter or getter; callers only inflate
 * or bind and then use the view fields directly. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public abstract class DdpComponentCatalogCarouselIconSkeletonBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The six skeleton fields are numbered 1 to 6 and typed DDPProductCardSkeletonView, so code that
   * needs them can call that type's own methods without a cast.
   */
  @androidx.annotation.NonNull
  public final DDPProductCardSkeletonView productCardSkeleton1;

  @androidx.annotation.NonNull
  public final DDPProductCardSkeletonView productCardSkeleton2;

  @androidx.annotation.NonNull
  public final DDPProductCardSkeletonView productCardSkeleton3;

  @androidx.annotation.NonNull
  public final DDPProductCardSkeletonView productCardSkeleton4;

  @androidx.annotation.NonNull
  public final DDPProductCardSkeletonView productCardSkeleton5;

  @androidx.annotation.NonNull
  public final DDPProductCardSkeletonView productCardSkeleton6;

  /**
   * placeholder1 through placeholder20 are typed only as View, so just View's own API, such as
   * visibility or background, is available on them without a cast.
   */
  @androidx.annotation.NonNull
  public final View placeholder1;

  @androidx.annotation.NonNull
  public final View placeholder2;

  @androidx.annotation.NonNull
  public final View placeholder3;

  @androidx.annotation.NonNull
  public final View placeholder4;

  @androidx.annotation.NonNull
  public final View placeholder5;

  @androidx.annotation.NonNull
  public final View placeholder6;

  @androidx.annotation.NonNull
  public final View placeholder7;

  @androidx.annotation.NonNull
  public final View placeholder8;

  @androidx.annotation.NonNull
  public final View placeholder9;

  @androidx.annotation.NonNull
  public final View placeholder10;

  @androidx.annotation.NonNull
  public final View placeholder11;

  @androidx.annotation.NonNull
  public final View placeholder12;

  @androidx.annotation.NonNull
  public final View placeholder13;

  @androidx.annotation.NonNull
  public final View placeholder14;

  @androidx.annotation.NonNull
  public final View placeholder15;

  @androidx.annotation.NonNull
  public final View placeholder16;

  @androidx.annotation.NonNull
  public final View placeholder17;

  @androidx.annotation.NonNull
  public final View placeholder18;

  @androidx.annotation.NonNull
  public final View placeholder19;

  @androidx.annotation.NonNull
  public final View placeholder20;

  /**
   * The constructor takes 29 arguments: the three the base class needs, then 6 skeleton views and
   * 20 placeholders in field order. Swapping two arguments of the same type still compiles but
   * wires the wrong view to a field.
   */
  protected DdpComponentCatalogCarouselIconSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductCardSkeletonView productCardSkeleton1,
      DDPProductCardSkeletonView productCardSkeleton2,
      DDPProductCardSkeletonView productCardSkeleton3,
      DDPProductCardSkeletonView productCardSkeleton4,
      DDPProductCardSkeletonView productCardSkeleton5,
      DDPProductCardSkeletonView productCardSkeleton6, View placeholder1, View placeholder2,
      View placeholder3, View placeholder4, View placeholder5, View placeholder6, View placeholder7,
      View placeholder8, View placeholder9, View placeholder10, View placeholder11,
      View placeholder12, View placeholder13, View placeholder14, View placeholder15,
      View placeholder16, View placeholder17, View placeholder18, View placeholder19,
      View placeholder20) {
    // The base class is set up first; the 26 assignments that follow only copy references and do
    // no inflation.
    super(_bindingComponent, _root, _localFieldCount);
    this.productCardSkeleton1 = productCardSkeleton1;
    this.productCardSkeleton2 = productCardSkeleton2;
    this.productCardSkeleton3 = productCardSkeleton3;
    this.productCardSkeleton4 = productCardSkeleton4;
    this.productCardSkeleton5 = productCardSkeleton5;
    this.productCardSkeleton6 = productCardSkeleton6;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
    this.placeholder10 = placeholder10;
    this.placeholder11 = placeholder11;
    this.placeholder12 = placeholder12;
    this.placeholder13 = placeholder13;
    this.placeholder14 = placeholder14;
    this.placeholder15 = placeholder15;
    this.placeholder16 = placeholder16;
    this.placeholder17 = placeholder17;
    this.placeholder18 = placeholder18;
    this.placeholder19 = placeholder19;
    this.placeholder20 = placeholder20;
  }

  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselIconSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: it resolves the default component and ends in the
    // two-argument overload, which passes a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselIconSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Use this overload when a parent is known, so LayoutInflater can apply the parent's layout
    // params; with attachToRoot true the view is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselIconSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The result comes from ViewDataBinding.inflateInternal and is cast to this type; a binding of
    // another type would throw ClassCastException.
    return (DdpComponentCatalogCarouselIconSkeletonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_icon_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpComponentCatalogCarouselIconSkeletonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (DdpComponentCatalogCarouselIconSkeletonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_icon_skeleton, null, false, component);
  }

  public static DdpComponentCatalogCarouselIconSkeletonBinding bind(
      @androidx.annotation.NonNull View view) {
    // For a tree already inflated from this layout, bind wraps it instead of inflating a second
    // copy.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCatalogCarouselIconSkeletonBinding bind(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (DdpComponentCatalogCarouselIconSkeletonBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_component_catalog_carousel_icon_skeleton);
  }
}
