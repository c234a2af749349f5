/*
 * Declares the abstract data binding for the ddp_product_grid_skeleton layout, which has no
 * variables and only exposes four views. A concrete subclass looks up a DDPProductCardSkeletonView
 * and three plain Views and hands them to the constructor, which keeps them in final public
 * fields. Callers create it through the inflate overloads or wrap an existing view through bind.
 * Every path fills a missing component with DataBindingUtil.getDefaultComponent() and passes this
 * layout id to ViewDataBinding.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public abstract class ProductGridSkeletonBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so each field always refers to the same view
   * as long as this binding exists.
   */
  @NonNull
  public final DDPProductCardSkeletonView skeletonView;
  @NonNull
  public final View topView;
  @NonNull
  public final View middleView;
  @NonNull
  public final View bottomView;

  protected ProductGridSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDPProductCardSkeletonView skeletonView, View topView, View middleView, View bottomView) {
    // The super call has to come first, because Java requires the superclass constructor to run
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonView = skeletonView;
    this.topView = topView;
    this.middleView = middleView;
    this.bottomView = bottomView;
  }

  @NonNull
  public static ProductGridSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller positions the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductGridSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_product_grid_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductGridSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductGridSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_product_grid_skeleton, null, false, component);
  }

  public static ProductGridSkeletonBinding bind(@NonNull View view) {
    // Wraps a skeleton view that is already inflated. The subclass resolves the same four child
    // views from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductGridSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductGridSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.ddp_product_grid_skeleton);
  }
}
