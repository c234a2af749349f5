/*
 * Exposes the views of the order_info_view layout (two ConstraintLayout barriers, two images and
 * three text views) together with one bindable OrderGoodsInfo variable. The setter is abstract, so
 * a concrete subclass stores the value and schedules the view update, and getOrderGoodsInfo only
 * returns the stored field. The static inflate overloads create the layout, optionally under a
 * parent, while bind wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.OrderGoodsInfo;

public abstract class OrderInfoViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  protected OrderGoodsInfo orderGoodsInfo;

  protected OrderInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier topBarrier,
      Barrier bottomBarrier, ImageView firstImage, ImageView secondImage, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setOrderGoodsInfo(@Nullable OrderGoodsInfo orderGoodsInfo);

  @Nullable
  public OrderGoodsInfo getOrderGoodsInfo() {
    return orderGoodsInfo;
  }

  @NonNull
  public static OrderInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so there is a single place where the layout
    // resource is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only lends
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attaching mean the returned root has no parent layout
    // parameters, and the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.order_info_view, null, false, component);
  }

  public static OrderInfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class requires the view to come from the order_info_view layout.
    return (OrderInfoViewBinding)ViewDataBinding.bind(component, view, R.layout.order_info_view);
  }
}
