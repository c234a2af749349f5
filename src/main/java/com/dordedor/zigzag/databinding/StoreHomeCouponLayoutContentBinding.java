/*
 * Abstract binding for the store_home_coupon_layout_content layout that exposes four text views
 * and the standard bind and inflate factories. Each factory ends in the library's bind or
 * inflateInternal with this layout id. The overloads without a component pass DataBindingUtil's
 * default component. A concrete subclass supplies the views through the protected constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class StoreHomeCouponLayoutContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The views are passed as first, second, third, fourth and assigned by name, so the order in
   * which the fields are declared does not matter.
   */
  protected StoreHomeCouponLayoutContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public static StoreHomeCouponLayoutContentBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeCouponLayoutContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated from this layout and casts the result to this
    // type.
    return (StoreHomeCouponLayoutContentBinding)bind(component, view, R.layout.store_home_coupon_layout_content);
  }

  @NonNull
  public static StoreHomeCouponLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreHomeCouponLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreHomeCouponLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot false, the parent only
    // supplies layout parameters.
    return (StoreHomeCouponLayoutContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_coupon_layout_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreHomeCouponLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return (StoreHomeCouponLayoutContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_coupon_layout_content, null, false, component);
  }
}
