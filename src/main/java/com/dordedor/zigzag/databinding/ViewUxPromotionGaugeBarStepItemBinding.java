/*
 * Connects the view_ux_promotion_gauge_bar_step_item layout to a binding object. It exposes a
 * LinearLayout and two TextViews as final fields. It declares no bindable variables, so callers
 * fill these views directly. Instances come from the inflate overloads or from binding an existing
 * view. Overloads without a component forward with DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ViewUxPromotionGaugeBarStepItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Final and non-null, like stepText and valueText. All three are set only in the constructor.
   */
  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView stepText;

  @androidx.annotation.NonNull
  public final TextView valueText;

  /**
   * Views must arrive in field order: container, stepText, valueText. The two TextViews share a
   * type, so a swap would still compile.
   */
  protected ViewUxPromotionGaugeBarStepItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView stepText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.stepText = stepText;
    this.valueText = valueText;
  }

  public static ViewUxPromotionGaugeBarStepItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxPromotionGaugeBarStepItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from view_ux_promotion_gauge_bar_step_item.
    return (ViewUxPromotionGaugeBarStepItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_ux_promotion_gauge_bar_step_item);
  }

  @androidx.annotation.NonNull
  public static ViewUxPromotionGaugeBarStepItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewUxPromotionGaugeBarStepItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which can be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxPromotionGaugeBarStepItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the view joins root. With false, root only provides layout params.
    return (ViewUxPromotionGaugeBarStepItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_promotion_gauge_bar_step_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxPromotionGaugeBarStepItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and its root layout_
    // attributes are ignored.
    return (ViewUxPromotionGaugeBarStepItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_promotion_gauge_bar_step_item, null, false, component);
  }
}
