/*
 * Gives typed access to R.layout.view_pdp_component_estimated_price_info_sub_content, holding its
 * KSButton, Space and two TextViews as final fields. It declares no bindable variables and no
 * setters, so any content has to be set on the exposed views directly. Instances come from
 * inflate, which builds the layout, or from bind, which wraps a view already inflated from it.
 * Overloads without a binding component pass DataBindingUtil's default.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.ks_components.button.KSButton;

public abstract class EstimatedPriceInfoSubContentBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final KSButton button;

  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final TextView priceLabel;

  @androidx.annotation.NonNull
  public final TextView amountLabel;

  /**
   * The four view references are assigned only here, so each field is a fixed, non-null view for
   * the binding's life.
   */
  protected EstimatedPriceInfoSubContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KSButton button, Space spacer, TextView priceLabel,
      TextView amountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.spacer = spacer;
    this.priceLabel = priceLabel;
    this.amountLabel = amountLabel;
  }

  @androidx.annotation.NonNull
  public static EstimatedPriceInfoSubContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation: the two-argument overload passes a null parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EstimatedPriceInfoSubContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EstimatedPriceInfoSubContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate path ends in inflateInternal with this one layout id, so all of them produce
    // the same view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_estimated_price_info_sub_content, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EstimatedPriceInfoSubContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_estimated_price_info_sub_content, null, false, bindingComponent);
  }

  public static EstimatedPriceInfoSubContentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstimatedPriceInfoSubContentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Use on a view already inflated from the same layout; the result is cast to this class.
    return (EstimatedPriceInfoSubContentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_pdp_component_estimated_price_info_sub_content);
  }
}
