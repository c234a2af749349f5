/*
 * Binds the ddp_component_brand_time_deal_skeleton layout, giving named access to fourteen
 * placeholder views and holding a BrandTimeDealModel. Each factory resolves to
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the result. The view
 * fields are filled once in the constructor and never reassigned. The model is written only
 * through the abstract setModel, which a concrete subclass implements, and is read back through
 * getModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.brand_time_deal.BrandTimeDealModel;

public abstract class DdpComponentBrandTimeDealSkeletonBinding extends ViewDataBinding {
  /**
   * skeletonItem1 to skeletonItem14 are the layout's placeholder views, numbered in the order the
   * constructor takes them. Each is typed only as View, so code that needs a specific widget API
   * must cast it.
   */
  @NonNull
  public final View skeletonItem1;

  @NonNull
  public final View skeletonItem2;

  @NonNull
  public final View skeletonItem3;

  @NonNull
  public final View skeletonItem4;

  @NonNull
  public final View skeletonItem5;

  @NonNull
  public final View skeletonItem6;

  @NonNull
  public final View skeletonItem7;

  @NonNull
  public final View skeletonItem8;

  @NonNull
  public final View skeletonItem9;

  @NonNull
  public final View skeletonItem10;

  @NonNull
  public final View skeletonItem11;

  @NonNull
  public final View skeletonItem12;

  @NonNull
  public final View skeletonItem13;

  @NonNull
  public final View skeletonItem14;

  @Bindable
  protected BrandTimeDealModel model;

  /**
   * The fourteen View arguments map one-to-one, by position, onto skeletonItem1 through
   * skeletonItem14. Swapping two arguments swaps the fields with no error.
   */
  protected DdpComponentBrandTimeDealSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View skeletonItem1, View skeletonItem2, View skeletonItem3, View skeletonItem4, View skeletonItem5,
      View skeletonItem6, View skeletonItem7, View skeletonItem8, View skeletonItem9, View skeletonItem10,
      View skeletonItem11, View skeletonItem12, View skeletonItem13, View skeletonItem14) {
    // Java requires the super call first. It passes the binding component, the root view and the
    // local field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonItem1 = skeletonItem1;
    this.skeletonItem2 = skeletonItem2;
    this.skeletonItem3 = skeletonItem3;
    this.skeletonItem4 = skeletonItem4;
    this.skeletonItem5 = skeletonItem5;
    this.skeletonItem6 = skeletonItem6;
    this.skeletonItem7 = skeletonItem7;
    this.skeletonItem8 = skeletonItem8;
    this.skeletonItem9 = skeletonItem9;
    this.skeletonItem10 = skeletonItem10;
    this.skeletonItem11 = skeletonItem11;
    this.skeletonItem12 = skeletonItem12;
    this.skeletonItem13 = skeletonItem13;
    this.skeletonItem14 = skeletonItem14;
  }

  public static DdpComponentBrandTimeDealSkeletonBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentBrandTimeDealSkeletonBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DdpComponentBrandTimeDealSkeletonBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_component_brand_time_deal_skeleton);
  }

  @NonNull
  public static DdpComponentBrandTimeDealSkeletonBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentBrandTimeDealSkeletonBinding inflateLayoutInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup) {
    // When attachToGroup is true, the inflated root is added to the container. When it is false, a
    // non-null container only supplies layout params.
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentBrandTimeDealSkeletonBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (DdpComponentBrandTimeDealSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_brand_time_deal_skeleton, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DdpComponentBrandTimeDealSkeletonBinding inflateLayoutWith(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing null and false gives back an unattached root that carries no parent layout params.
    return (DdpComponentBrandTimeDealSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_brand_time_deal_skeleton, null, false, bindingComponent);
  }

  @Nullable
  public BrandTimeDealModel getModel() {
    return this.model;
  }

  public abstract void setModel(@Nullable BrandTimeDealModel model);
}
