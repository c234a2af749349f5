/*
 * Abstract binding for the product_card_skeleton layout that exposes four plain views and no
 * bindable variables. Its inflate and bind overloads use that one layout resource, and the default
 * data binding component when none is passed.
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

public abstract class ProductCardSkeletonBinding3 extends ViewDataBinding {
  @NonNull
  public final View firstSkeleton;

  @NonNull
  public final View fourthSkeleton;

  @NonNull
  public final View secondSkeleton;

  @NonNull
  public final View thirdSkeleton;

  /**
   * Parameters come in the order first, fourth, second, third, so a subclass must pass the views
   * in exactly this order or the fields end up swapped.
   */
  protected ProductCardSkeletonBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View firstSkeleton, View fourthSkeleton, View secondSkeleton, View thirdSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSkeleton = firstSkeleton;
    this.fourthSkeleton = fourthSkeleton;
    this.secondSkeleton = secondSkeleton;
    this.thirdSkeleton = thirdSkeleton;
  }

  @NonNull
  public static ProductCardSkeletonBinding3 inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardSkeletonBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCardSkeletonBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCardSkeletonBinding3>inflateInternal(inflater, R.layout.product_card_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductCardSkeletonBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductCardSkeletonBinding3>inflateInternal(inflater, R.layout.product_card_skeleton, null, false, component);
  }

  /**
   * Casts the result of binding an existing view to this layout, using the default component.
   */
  public static ProductCardSkeletonBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardSkeletonBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (ProductCardSkeletonBinding3)bind(component, view, R.layout.product_card_skeleton);
  }
}
