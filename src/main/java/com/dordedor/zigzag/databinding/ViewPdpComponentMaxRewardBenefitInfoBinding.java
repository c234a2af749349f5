/*
 * Declares the binding for view_pdp_component_max_reward_benefit_info: a background View, a
 * ZDividerHorizontal1 divider, an icon ImageView, a LinearLayout container and a benefit TextView,
 * plus one bindable PDPMaxRewardBenefitViewModel. The abstract setRewardBenefitInfo leaves the
 * wiring of the model into those views to the concrete subclass, while getRewardBenefitInfo
 * returns the stored field. Static inflate helpers create the layout, and bind helpers attach to a
 * view that already exists. Both kinds go through ViewDataBinding with the layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info.PDPMaxRewardBenefitViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class ViewPdpComponentMaxRewardBenefitInfoBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView benefitText;

  /**
   * Protected so the concrete setter can store the model; getRewardBenefitInfo reads it back
   * unchanged.
   */
  @Bindable
  protected PDPMaxRewardBenefitViewModel rewardBenefitInfo;

  /**
   * backgroundView is typed as a plain View, so any view is accepted there, while the other four
   * must match their declared types; all five are kept as final fields.
   */
  protected ViewPdpComponentMaxRewardBenefitInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundView, ZDividerHorizontal1 divider, ImageView icon,
      LinearLayout container, TextView benefitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.divider = divider;
    this.icon = icon;
    this.container = container;
    this.benefitText = benefitText;
  }

  public abstract void setRewardBenefitInfo(@Nullable PDPMaxRewardBenefitViewModel rewardBenefitInfo);

  @Nullable
  public PDPMaxRewardBenefitViewModel getRewardBenefitInfo() {
    return rewardBenefitInfo;
  }

  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoBinding inflateMaxRewardBenefitInfo(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so every call that gives no component
    // shares it.
    return inflateMaxRewardBenefitInfoWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoBinding inflateMaxRewardBenefitInfoWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateMaxRewardBenefitInfoWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoBinding inflateMaxRewardBenefitInfoWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a non-null parent and attachToParent false, the parent only supplies layout params and
    // the caller adds the root later; with true the root is attached at once.
    return ViewDataBinding.<ViewPdpComponentMaxRewardBenefitInfoBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_max_reward_benefit_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoBinding inflateMaxRewardBenefitInfoWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentMaxRewardBenefitInfoBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_max_reward_benefit_info, null, false, component);
  }

  public static ViewPdpComponentMaxRewardBenefitInfoBinding bindMaxRewardBenefitInfo(
      @NonNull View view) {
    return bindMaxRewardBenefitInfoWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentMaxRewardBenefitInfoBinding bindMaxRewardBenefitInfoWithComponent(
      @NonNull View view, @Nullable Object component) {
    // bind yields a plain ViewDataBinding, so the result is cast to this type.
    return (ViewPdpComponentMaxRewardBenefitInfoBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_pdp_component_max_reward_benefit_info);
  }
}
