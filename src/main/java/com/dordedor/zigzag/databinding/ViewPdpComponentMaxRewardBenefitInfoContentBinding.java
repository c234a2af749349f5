/*
 * Exposes the badge, guideline, icon, container and descriptionText views of the
 * view_pdp_component_max_reward_benefit_info_content layout. It has no bindable variables, so
 * callers set the views' content directly. A concrete subclass resolves the views and passes them
 * to the constructor, which stores each in a final field. The static factories hand this layout's
 * id to ViewDataBinding and cast the result; the forms without a component use DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

public abstract class ViewPdpComponentMaxRewardBenefitInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final ZTextBadgeMedium badge;

  /**
   * A ConstraintLayout Guideline, which positions constraints and is not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionText;

  /**
   * Arguments follow the field order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ViewPdpComponentMaxRewardBenefitInfoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextBadgeMedium badge, Guideline guideline, ImageView icon,
      LinearLayout container, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.guideline = guideline;
    this.icon = icon;
    this.container = container;
    this.descriptionText = descriptionText;
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoContentBinding inflateStandalone(
      @NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoContentBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewPdpComponentMaxRewardBenefitInfoContentBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_pdp_component_max_reward_benefit_info_content, null, false,
        component);
  }

  /**
   * With a non-null root and attachToRoot true, the new root is added to root.
   */
  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentMaxRewardBenefitInfoContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewPdpComponentMaxRewardBenefitInfoContentBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_pdp_component_max_reward_benefit_info_content, root, attachToRoot,
        component);
  }

  /**
   * The view must be this layout's root for the cast to hold.
   */
  public static ViewPdpComponentMaxRewardBenefitInfoContentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentMaxRewardBenefitInfoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPdpComponentMaxRewardBenefitInfoContentBinding) ViewDataBinding.bind(component, view,
        R.layout.view_pdp_component_max_reward_benefit_info_content);
  }
}
