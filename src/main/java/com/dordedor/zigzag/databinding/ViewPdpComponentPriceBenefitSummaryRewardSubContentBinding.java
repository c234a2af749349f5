/*
 * Gives typed access to the two text views of the
 * view_pdp_component_price_benefit_summary_reward_sub_content layout. It declares no bindable
 * model or setter, so callers fill titleText and valueText directly. The overloads without a
 * component pass the default binding component to the ones that take one, and those call the data
 * binding library with this layout's id.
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

public abstract class ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding extends ViewDataBinding {
  @NonNull  public final TextView titleText;

  @NonNull  public final TextView valueText;

  /**
   * Both views are final and set only here, so a binding instance keeps the views it was created
   * with.
   */
  protected ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflation. A non-null root with false lends
    // layout parameters without attaching the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_price_benefit_summary_reward_sub_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_price_benefit_summary_reward_sub_content, null, false, component);
  }

  public static ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type, and the cast throws ClassCastException if it
    // is some other binding class.
    return (ViewPdpComponentPriceBenefitSummaryRewardSubContentBinding)bind(component, view, R.layout.view_pdp_component_price_benefit_summary_reward_sub_content);
  }
}
