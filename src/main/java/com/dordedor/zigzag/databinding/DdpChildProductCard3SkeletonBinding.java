/*
 * Holds direct references to the views of the three-card skeleton layout: three
 * DDPProductCardSkeletonView instances and nine plain View placeholders. It declares no @Bindable
 * variables or setters, so it carries no data and only exposes views for callers to show, hide or
 * lay out. Instances come from the static inflate or bind methods, which all resolve to
 * ddp_child_product_card_3_skeleton, and the constructor just copies each view into its final
 * field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public abstract class DdpChildProductCard3SkeletonBinding extends ViewDataBinding {
  /**
   * The skeleton fields run first, second, third, matching the order of the constructor
   * parameters.
   */
  @NonNull
  public final DDPProductCardSkeletonView skeletonFirst;

  @NonNull
  public final DDPProductCardSkeletonView skeletonSecond;

  @NonNull
  public final DDPProductCardSkeletonView skeletonThird;

  /**
   * All nine placeholders are typed as plain View, so callers can only use generic View operations
   * such as visibility or sizing on them.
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

  /**
   * Each argument goes into the field of the same name with no checks. The nine placeholders share
   * one type, so two swapped View arguments at the call site would still compile and would
   * silently bind the wrong placeholders.
   */
  protected DdpChildProductCard3SkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductCardSkeletonView skeletonFirst,
      DDPProductCardSkeletonView skeletonSecond, DDPProductCardSkeletonView skeletonThird,
      View placeholder1, View placeholder2, View placeholder3, View placeholder4, View placeholder5,
      View placeholder6, View placeholder7, View placeholder8, View placeholder9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonFirst = skeletonFirst;
    this.skeletonSecond = skeletonSecond;
    this.skeletonThird = skeletonThird;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
  }

  @NonNull
  public static DdpChildProductCard3SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Pass attachToRoot true only when root should also
    // become the parent of the inflated layout; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildProductCard3SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpChildProductCard3SkeletonBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_product_card_3_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static DdpChildProductCard3SkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildProductCard3SkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated skeleton is detached and gets no
    // parent layout params.
    return ViewDataBinding.<DdpChildProductCard3SkeletonBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_product_card_3_skeleton, null, false, component);
  }

  public static DdpChildProductCard3SkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildProductCard3SkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ddp_child_product_card_3_skeleton, the same
    // layout every inflate overload here uses.
    return (DdpChildProductCard3SkeletonBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_child_product_card_3_skeleton);
  }
}
