/*
 * Holds typed references to the views of the brand chip product group skeleton layout. These are
 * four product card skeletons, a ConstraintLayout container and fifteen plain placeholder views.
 * No bindable variables are declared, so an instance only exposes views and pushes no data into
 * them. Instances come from the static inflate overloads, which build the layout, or from bind,
 * which wraps a view already inflated from it. Overloads lacking a component argument pass
 * DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public abstract class DdpComponentBrandChipProductGroupSkeletonBinding extends ViewDataBinding {
  /**
   * The four card skeletons are separate fields in a fixed first-to-fourth order that matches the
   * constructor's parameter order. A caller that treats them as a group has to list them one by
   * one.
   */
  @NonNull
  public final DDPProductCardSkeletonView firstSkeleton;

  @NonNull
  public final DDPProductCardSkeletonView secondSkeleton;

  @NonNull
  public final DDPProductCardSkeletonView thirdSkeleton;

  @NonNull
  public final DDPProductCardSkeletonView fourthSkeleton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * placeholder1 through placeholder15 are typed only as View. Callers can change visibility, size
   * or background, but they need a cast to use any subclass-specific method.
   */
  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final View placeholder3;

  @NonNull
  public final View placeholder4;

  @NonNull
  public final View placeholder5;

  @NonNull
  public final View placeholder6;

  @NonNull
  public final View placeholder7;

  @NonNull
  public final View placeholder8;

  @NonNull
  public final View placeholder9;

  @NonNull
  public final View placeholder10;

  @NonNull
  public final View placeholder11;

  @NonNull
  public final View placeholder12;

  @NonNull
  public final View placeholder13;

  @NonNull
  public final View placeholder14;

  @NonNull
  public final View placeholder15;

  /**
   * Each argument is stored exactly as given, in declaration order. The constructor does no
   * lookups or checks of its own, so whoever creates the binding decides which view fills each
   * slot.
   */
  protected DdpComponentBrandChipProductGroupSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductCardSkeletonView firstSkeleton,
      DDPProductCardSkeletonView secondSkeleton, DDPProductCardSkeletonView thirdSkeleton,
      DDPProductCardSkeletonView fourthSkeleton, ConstraintLayout container, View placeholder1,
      View placeholder2, View placeholder3, View placeholder4, View placeholder5, View placeholder6,
      View placeholder7, View placeholder8, View placeholder9, View placeholder10,
      View placeholder11, View placeholder12, View placeholder13, View placeholder14,
      View placeholder15) {
    // The base constructor has to run before any field assignment, as Java requires. It receives
    // _localFieldCount unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSkeleton = firstSkeleton;
    this.secondSkeleton = secondSkeleton;
    this.thirdSkeleton = thirdSkeleton;
    this.fourthSkeleton = fourthSkeleton;
    this.container = container;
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
  }

  @NonNull
  public static DdpComponentBrandChipProductGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentBrandChipProductGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view. Use the root/attachToRoot
    // overload when the skeleton should take its layout params from a future parent.
    return ViewDataBinding.<DdpComponentBrandChipProductGroupSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_brand_chip_product_group_skeleton, null, false, component);
  }

  @NonNull
  public static DdpComponentBrandChipProductGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentBrandChipProductGroupSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentBrandChipProductGroupSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_brand_chip_product_group_skeleton, root, attachToRoot, component);
  }

  public static DdpComponentBrandChipProductGroupSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentBrandChipProductGroupSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens here: the existing view is wrapped. The layout id passed along decides
    // which binding is built, so the view must come from
    // ddp_component_brand_chip_product_group_skeleton.
    return (DdpComponentBrandChipProductGroupSkeletonBinding)bind(component, view, R.layout.ddp_component_brand_chip_product_group_skeleton);
  }
}
