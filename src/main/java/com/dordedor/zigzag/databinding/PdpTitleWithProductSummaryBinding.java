/*
 * Declares the binding for a product title and summary layout, with twelve views and one bindable
 * PDPTitleViewModel. The views include title and subtitle text, a rating star view, buttons, a
 * divider, a flexbox and an affiliate tooltip. The setter for the model is abstract, so any view
 * updates it triggers belong to a concrete subclass. The static factories inflate the layout or
 * bind an existing view from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that do the work.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPAffiliateTooltipView;
import com.dordedor.zigzag.ui.widgets.StarView;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class PdpTitleWithProductSummaryBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary;

  @androidx.annotation.NonNull
  public final Button button;

  @androidx.annotation.NonNull
  public final ZDividerHorizontal1 divider;

  @androidx.annotation.NonNull
  public final FlexboxLayout flexLayout;

  @androidx.annotation.NonNull
  public final ImageButton imageButton;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  /**
   * A ConstraintLayout Group shows or hides the views it references together, so changing its
   * visibility affects several views at once.
   */
  @androidx.annotation.NonNull
  public final Group group;

  @androidx.annotation.NonNull
  public final Button secondButton;

  @androidx.annotation.NonNull
  public final Space spacer;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final StarView ratingStar;

  @androidx.annotation.NonNull
  public final PDPAffiliateTooltipView affiliateTooltip;

  /**
   * Parameter order differs from field order. The buttons, image views and divider come before the
   * group, flexbox, spacer, texts, star and tooltip, and a caller must pass views in this order
   * for each one to land in the right field.
   */
  protected PdpTitleWithProductSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageButton imageButton, ImageView imageView,
      Button secondButton, ZDividerHorizontal1 divider, Group group, FlexboxLayout flexLayout,
      Space spacer, TextView titleText, TextView subtitleText, StarView ratingStar,
      PDPAffiliateTooltipView affiliateTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.secondButton = secondButton;
    this.divider = divider;
    this.group = group;
    this.flexLayout = flexLayout;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ratingStar = ratingStar;
    this.affiliateTooltip = affiliateTooltip;
  }

  public abstract void setProductSummary(
      @androidx.annotation.Nullable
      com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel productSummary);

  /**
   * Returns the model last stored; because the setter is abstract, whether that model has reached
   * the views depends on the subclass.
   */
  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.pdp.component.product_summary.PDPTitleViewModel getProductSummary(
      ) {
    return productSummary;
  }

  @androidx.annotation.NonNull
  public static PdpTitleWithProductSummaryBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpTitleWithProductSummaryBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
  ) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpTitleWithProductSummaryBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent
  ) {
    // R is written fully qualified because this file does not import it; the layout id is the same
    // one used by the other factories.
    return (PdpTitleWithProductSummaryBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_title_with_product_summary, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpTitleWithProductSummaryBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (PdpTitleWithProductSummaryBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_title_with_product_summary, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating a new one.
   */
  public static PdpTitleWithProductSummaryBinding bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpTitleWithProductSummaryBinding bindView(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (PdpTitleWithProductSummaryBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.view_pdp_component_title_with_product_summary);
  }
}
