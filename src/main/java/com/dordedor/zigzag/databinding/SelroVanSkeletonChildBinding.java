/*
 * Holds the four skeleton placeholder views of the ddp_filter_skeleton_child layout and offers
 * static ways to bind an existing view or inflate a new one. Every factory ends in bind or
 * inflateInternal with that layout id and casts the result, using DataBindingUtil's default
 * component when none is given.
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

public abstract class SelroVanSkeletonChildBinding extends ViewDataBinding {

  @NonNull
  public final View mSkeletonFirst;

  @NonNull
  public final View mSkeletonFourth;

  @NonNull
  public final View mSkeletonSecond;

  @NonNull
  public final View mSkeletonThird;

  /**
   * The views arrive in first, second, third, fourth order and each goes to the field of the same
   * ordinal, so the fields' declaration order does not matter.
   */
  protected SelroVanSkeletonChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View skeletonFirst, View skeletonSecond, View skeletonThird, View skeletonFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSkeletonFirst = skeletonFirst;
    this.mSkeletonSecond = skeletonSecond;
    this.mSkeletonThird = skeletonThird;
    this.mSkeletonFourth = skeletonFourth;
  }

  public static SelroVanSkeletonChildBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ddp_filter_skeleton_child, using the default binding
    // component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelroVanSkeletonChildBinding bindWithComponent(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (SelroVanSkeletonChildBinding)bind(dataBindingComponent, view, R.layout.ddp_filter_skeleton_child);
  }

  @NonNull
  public static SelroVanSkeletonChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflateWithComponentDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelroVanSkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters and, when attachToRoot is true,
    // becomes the parent the view is added to.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelroVanSkeletonChildBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return (SelroVanSkeletonChildBinding)inflateInternal(inflater, R.layout.ddp_filter_skeleton_child, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static SelroVanSkeletonChildBinding inflateWithComponentDetached(
      @NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
    return (SelroVanSkeletonChildBinding)inflateInternal(inflater, R.layout.ddp_filter_skeleton_child, null, false, dataBindingComponent);
  }
}
