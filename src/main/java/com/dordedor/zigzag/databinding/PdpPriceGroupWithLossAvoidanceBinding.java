/*
 * Holds the views of the loss avoidance price group layout as public final fields, plus one
 * bindable variable, priceGroup, of type PdpPriceGroupComponentViewModel. setPriceGroup is
 * abstract, so storing the value and scheduling a rebind are left to a subclass; getPriceGroup
 * only reads the protected field. Each inflate overload and both bind overloads resolve to
 * R.layout.view_pdp_component_price_group_with_loss_avoidance. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.DigitRollingView;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupWithLossAvoidanceView;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class PdpPriceGroupWithLossAvoidanceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final ConstraintLayout priceLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout lossAvoidanceLayout;

  @androidx.annotation.NonNull
  public final DigitRollingView digitRollingView;

  @androidx.annotation.NonNull
  public final ZDividerHorizontal1 divider;

  @androidx.annotation.NonNull
  public final ImageView iconFirst;

  @androidx.annotation.NonNull
  public final ImageView iconSecond;

  @androidx.annotation.NonNull
  public final ImageView iconThird;

  @androidx.annotation.NonNull
  public final TextView textFirst;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  /**
   * A nested binding object rather than a plain view, so it has its own variables and rebind
   * cycle.
   */
  @androidx.annotation.NonNull
  public final ViewPdpComponentPriceGroupBinding lossAvoidanceBinding;

  @androidx.annotation.NonNull
  public final PDPPriceGroupWithLossAvoidanceView priceGroupView;

  @androidx.databinding.Bindable
  protected PdpPriceGroupComponentViewModel priceGroup;

  /**
   * Only stores the views; the root and local field count go to ViewDataBinding. Several arguments
   * share a type, such as the two ConstraintLayouts, the three ImageViews and the two TextViews,
   * so a swapped argument order would still compile but would bind the wrong views.
   */
  protected PdpPriceGroupWithLossAvoidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ConstraintLayout priceLayout,
      ConstraintLayout lossAvoidanceLayout, DigitRollingView digitRollingView, ZDividerHorizontal1 divider,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, TextView textFirst,
      TextView textSecond, ViewPdpComponentPriceGroupBinding lossAvoidanceBinding,
      PDPPriceGroupWithLossAvoidanceView priceGroupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.priceLayout = priceLayout;
    this.lossAvoidanceLayout = lossAvoidanceLayout;
    this.digitRollingView = digitRollingView;
    this.divider = divider;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.lossAvoidanceBinding = lossAvoidanceBinding;
    this.priceGroupView = priceGroupView;
  }

  /**
   * Abstract: the subclass decides how the new value is stored and when the views are refreshed.
   */
  public abstract void setPriceGroup(
      @androidx.annotation.Nullable PdpPriceGroupComponentViewModel priceGroup);

  @androidx.annotation.Nullable
  public PdpPriceGroupComponentViewModel getPriceGroup() {
    return this.priceGroup;
  }

  @androidx.annotation.NonNull
  public static PdpPriceGroupWithLossAvoidanceBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpPriceGroupWithLossAvoidanceBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpPriceGroupWithLossAvoidanceBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root supplies layout params for the inflated root; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_price_group_with_loss_avoidance, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpPriceGroupWithLossAvoidanceBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and false, the root comes back detached, and the layout attributes on its
    // XML root are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_price_group_with_loss_avoidance, null, false, component);
  }

  public static PdpPriceGroupWithLossAvoidanceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpPriceGroupWithLossAvoidanceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on view being the root of the loss avoidance price group layout.
    return (PdpPriceGroupWithLossAvoidanceBinding) ViewDataBinding.bind(component, view, R.layout.view_pdp_component_price_group_with_loss_avoidance);
  }
}
