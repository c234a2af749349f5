/*
 * Declares the binding for a product-card list skeleton child layout, with no view fields and a
 * single bindable SkeletonMarker variable. A concrete subclass implements setSkeletonView, and
 * getSkeletonView returns the stored field. The inflate and bind overloads all use
 * ddp_product_card_list_skeleton_child. The shorter ones add DataBindingUtil's default component
 * and then delegate.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.SkeletonMarker;

public abstract class ProductCardListSkeletonChildBinding extends ViewDataBinding {
  /**
   * Read back by getSkeletonView and written only by the subclass's setter.
   */
  @Bindable
  protected SkeletonMarker skeletonView;

  /**
   * Takes no view parameters, so the layout's views are reached only through getRoot.
   */
  protected ProductCardListSkeletonChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the concrete subclass; the getter returns whatever that subclass stores.
   */
  public abstract void setSkeletonView(@Nullable SkeletonMarker skeletonView);

  @Nullable
  public SkeletonMarker getSkeletonView() {
    return skeletonView;
  }

  @NonNull
  public static ProductCardListSkeletonChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardListSkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent and attachToRoot false.
    return (ProductCardListSkeletonChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_product_card_list_skeleton_child, null, false, bindingComponent);
  }

  @NonNull
  public static ProductCardListSkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardListSkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ProductCardListSkeletonChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_product_card_list_skeleton_child, root, attachToRoot, bindingComponent);
  }

  public static ProductCardListSkeletonChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardListSkeletonChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from ddp_product_card_list_skeleton_child.
    return (ProductCardListSkeletonChildBinding)bind(bindingComponent, view, R.layout.ddp_product_card_list_skeleton_child);
  }
}
