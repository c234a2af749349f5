/*
 * Binds the ddp_component_category_skeleton layout, exposing nine FrameLayout views as frame1
 * through frame9. It declares no bindable variables, so after inflation the caller works only with
 * those view references. The static inflate overloads end in ViewDataBinding.inflateInternal and
 * the bind overloads in the protected bind. Each uses DataBindingUtil's default component when the
 * caller supplies none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpComponentCategorySkeletonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final FrameLayout frame5;

  @NonNull
  public final FrameLayout frame6;

  @NonNull
  public final FrameLayout frame7;

  @NonNull
  public final FrameLayout frame8;

  @NonNull
  public final FrameLayout frame9;

  /**
   * Takes the nine frames in order, so the first frame argument lands in frame1 and the ninth in
   * frame9. All share one type, so swapping two arguments would silently swap the fields.
   */
  protected DdpComponentCategorySkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3,
      FrameLayout frame4, FrameLayout frame5, FrameLayout frame6, FrameLayout frame7,
      FrameLayout frame8, FrameLayout frame9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.frame9 = frame9;
  }

  @NonNull
  public static DdpComponentCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCategorySkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_category_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentCategorySkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentCategorySkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_category_skeleton, null, false, component);
  }

  public static DdpComponentCategorySkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentCategorySkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ddp_component_category_skeleton.
    return (DdpComponentCategorySkeletonBinding)bind(component, view, R.layout.ddp_component_category_skeleton);
  }
}
