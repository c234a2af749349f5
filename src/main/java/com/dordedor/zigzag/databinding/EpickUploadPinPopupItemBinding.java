/*
 * Declares the binding contract for a popup item that shows a selected product: six view
 * references fixed at construction plus one bindable product field. The product setter is abstract
 * and is supplied by a concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the epick_upload_pin_popup_item layout. The
 * overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally use only those.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.domain.model.EpickSelectedProduct;

public abstract class EpickUploadPinPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final View dividerView;

  /**
   * getProduct returns this field unchanged; it stays null unless the subclass setter writes it.
   */
  @Bindable
  protected EpickSelectedProduct product;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already resolved, so this constructor only stores them.
   */
  protected EpickUploadPinPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, TextView subtitleView, TextView priceView,
      TextView badgeView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.badgeView = badgeView;
    this.dividerView = dividerView;
  }

  /**
   * Left abstract so the concrete binding decides how the product reaches the views and which
   * dirty bit it sets.
   */
  public abstract void setProduct(@Nullable EpickSelectedProduct product);

  @Nullable
  public EpickSelectedProduct getProduct() {
    return product;
  }

  @NonNull
  public static EpickUploadPinPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the two-argument overload below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EpickUploadPinPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the new view is
    // added to root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpickUploadPinPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together; the returned binding's root is the inflated view.
    return ViewDataBinding.<EpickUploadPinPopupItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_pin_popup_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EpickUploadPinPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<EpickUploadPinPopupItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_pin_popup_item, null, false, component);
  }

  public static EpickUploadPinPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpickUploadPinPopupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (EpickUploadPinPopupItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.epick_upload_pin_popup_item);
  }
}
