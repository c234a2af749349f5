/*
 * Abstract binding for the lowest price content of the price benefit summary; it exposes four
 * views: a small check box, a LinearLayout container and two TextViews for price and benefit. It
 * declares no bindable values and no setters, so callers read these fields and write to the views
 * directly. Inflate and bind calls that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the layout id to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

public abstract class ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the inflated layout.
   */
  @androidx.annotation.NonNull
  public final ZCheckBoxSmall checkBox;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final TextView priceText;

  @androidx.annotation.NonNull
  public final TextView benefitText;

  /**
   * The view arguments arrive in the order checkBox, container, priceText, benefitText, and each
   * is stored in the field of the same name.
   */
  protected ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ZCheckBoxSmall checkBox,
      LinearLayout container, TextView priceText, TextView benefitText) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.priceText = priceText;
    this.benefitText = benefitText;
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so layout_ attributes meant for a parent
    // are not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding bind(
      @androidx.annotation.NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates view_pdp_component_price_benefit_summary_lowest_price_content and
    // returns its binding.
    return ViewDataBinding.<ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_benefit_summary_lowest_price_content,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_benefit_summary_lowest_price_content, null, false, component);
  }

  @Deprecated
  public static ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding bind(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast assumes the view is the root of the lowest price content layout.
    return (ViewPdpComponentPriceBenefitSummaryLowestPriceContentBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_price_benefit_summary_lowest_price_content);
  }
}
