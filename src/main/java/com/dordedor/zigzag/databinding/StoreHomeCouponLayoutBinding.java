/*
 * Declares the single coupon view of the store_home_coupon_layout layout and a bindable
 * StoreHomeViewModel. It also provides static inflate and bind entry points that resolve to that
 * layout through inflateInternal or bind. A subclass implements setViewModel and the actual
 * binding work; this class only holds the view and the last view model.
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
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.presentation.ui.store_home.new_store_home.coupon.StoreHomeCouponView;

public abstract class StoreHomeCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StoreHomeCouponView couponView;

  @Bindable
  protected StoreHomeViewModel mViewModel;

  /**
   * The subclass passes its observed-field count and the coupon view it found in the inflated
   * tree.
   */
  protected StoreHomeCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoreHomeCouponView couponView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponView = couponView;
  }

  public abstract void setViewModel(@Nullable StoreHomeViewModel viewModel);

  @Nullable
  public StoreHomeViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static StoreHomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overloads accept one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreHomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreHomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<StoreHomeCouponLayoutBinding>inflateInternal(inflater, R.layout.store_home_coupon_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static StoreHomeCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<StoreHomeCouponLayoutBinding>inflateInternal(inflater, R.layout.store_home_coupon_layout, null, false, bindingComponent);
  }

  public static StoreHomeCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeCouponLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view should be the root of a store_home_coupon_layout inflation, since the lookup uses
    // that layout id and the result is cast to this type.
    return (StoreHomeCouponLayoutBinding)bind(bindingComponent, view, R.layout.store_home_coupon_layout);
  }
}
