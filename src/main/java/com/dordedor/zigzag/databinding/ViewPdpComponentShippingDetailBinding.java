/*
 * Abstract binding for a shipping detail row on the product page; it exposes nine views and one
 * bindable ZigzinShippingDetail. The views are a divider, icon and badge images, top and bottom
 * spaces, title, description and time texts, and a PDPShippingDetailOrderCutoffView. Subclasses
 * implement setZigzinShippingDetail, and getZigzinShippingDetail returns the stored field, which
 * is null until it is set. The inflate and bind overloads that take no component look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.view_pdp_component_shipping_detail to ViewDataBinding, so every entry point builds or
 * binds that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.PDPShippingDetailOrderCutoffView;
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class ViewPdpComponentShippingDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor.
   */
  @androidx.annotation.NonNull
  public final ZDividerHorizontal1 divider;

  @androidx.annotation.NonNull
  public final ImageView iconImage;

  @androidx.annotation.NonNull
  public final Space topSpace;

  @androidx.annotation.NonNull
  public final Space bottomSpace;

  @androidx.annotation.NonNull
  public final ImageView badgeImage;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final PDPShippingDetailOrderCutoffView orderCutoffView;

  /**
   * Null until setZigzinShippingDetail stores a value.
   */
  @androidx.databinding.Bindable
  protected ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail zigzinShippingDetail;

  /**
   * The nine view arguments must come in the declared order, since each is assigned to the field
   * with its name.
   */
  protected ViewPdpComponentShippingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZDividerHorizontal1 divider, ImageView iconImage, Space topSpace,
      Space bottomSpace, ImageView badgeImage, TextView titleText, TextView descriptionText,
      TextView timeText, PDPShippingDetailOrderCutoffView orderCutoffView) {
    // _localFieldCount goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.orderCutoffView = orderCutoffView;
  }

  /**
   * Annotated to take null as a valid value.
   */
  public abstract void setZigzinShippingDetail(
      @androidx.annotation.Nullable ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail zigzinShippingDetail);

  @androidx.annotation.Nullable
  public ShippingGroup.ZigzinShippingGroup.ZigzinShippingDetail getZigzinShippingDetail() {
    return zigzinShippingDetail;
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentShippingDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, so layout_ attributes meant for a parent are
    // not applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewPdpComponentShippingDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewPdpComponentShippingDetailBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view inflated elsewhere, for example a recycled row, instead of inflating one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentShippingDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates view_pdp_component_shipping_detail and returns its binding, cast by
    // the type argument.
    return ViewDataBinding.<ViewPdpComponentShippingDetailBinding>inflateInternal(inflater, R.layout.view_pdp_component_shipping_detail,
                root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPdpComponentShippingDetailBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<ViewPdpComponentShippingDetailBinding>inflateInternal(inflater, R.layout.view_pdp_component_shipping_detail, null, false, component);
  }

  @Deprecated
  public static ViewPdpComponentShippingDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view is the root of view_pdp_component_shipping_detail.
    return (ViewPdpComponentShippingDetailBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_shipping_detail);
  }
}
