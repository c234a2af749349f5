/*
 * Abstract binding for the view_pdp_component_shipping_content layout. It exposes a flexbox of
 * tags, a container, two icons, title, price and subtitle texts and a vertical divider, and holds
 * the bindable ShippingGroup.ShippingContent. A subclass implements setShippingInfo and the
 * binding logic. The static inflate and bind overloads delegate to ViewDataBinding with this
 * layout id and either the default or a given DataBindingComponent.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.shipping.ShippingGroup;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public abstract class ShippingContentBinding extends ViewDataBinding {
  /**
   * FlexboxLayout wraps its children onto new lines when they do not fit the width.
   */
  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Design-system vertical divider, kept as a field so subclasses can reach it.
   */
  @NonNull
  public final ZDividerVertical1 divider;

  /**
   * Set by the subclass's setShippingInfo; the getter returns it without any copy or check.
   */
  @Bindable
  protected ShippingGroup.ShippingContent mShippingInfo;

  /**
   * Each view argument is stored in its final field of the same name; _localFieldCount goes to
   * ViewDataBinding to size its observer slots.
   */
  protected ShippingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout tagsLayout, LinearLayout container, ImageView firstIcon, ImageView secondIcon,
      TextView titleText, TextView priceText, TextView subtitleText, ZDividerVertical1 divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsLayout = tagsLayout;
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setShippingInfo(@Nullable ShippingGroup.ShippingContent shippingInfo);

  @Nullable
  public ShippingGroup.ShippingContent getShippingInfo() {
    return mShippingInfo;
  }

  @NonNull
  public static ShippingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ShippingContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_shipping_content, root, attachToRoot, component);
  }

  @NonNull
  public static ShippingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShippingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ShippingContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_shipping_content, null, false, component);
  }

  public static ShippingContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the layout id mapping to
    // this binding type.
    return (ShippingContentBinding)bind(component, view, R.layout.view_pdp_component_shipping_content);
  }
}
