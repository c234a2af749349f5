/*
 * An abstract binding for a reward line in a price summary. It exposes five views as public final
 * fields (badge, icon, container, label and sub-label) and declares no bindable variables. A
 * generated subclass maps the layout and passes those views to the protected constructor. The
 * static inflate and bind overloads load or attach the same layout resource, falling back on
 * DataBindingUtil's default component when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;

public abstract class PdpPriceSummaryRewardContentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final, so it refers to the same
   * view for the binding's whole lifetime.
   */
  @NonNull
  public final ZTextBadgeMedium badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subLabel;

  /**
   * The caller supplies the views it mapped from the layout, and its argument order must match
   * this parameter order, since every view type except the two TextViews differs and a swapped
   * label and subLabel would still compile.
   */
  protected PdpPriceSummaryRewardContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextBadgeMedium badge, ImageView icon, LinearLayout container,
      TextView label, TextView subLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.icon = icon;
    this.container = container;
    this.label = label;
    this.subLabel = subLabel;
  }

  @NonNull
  public static PdpPriceSummaryRewardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpPriceSummaryRewardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left unattached.
    return ViewDataBinding.<PdpPriceSummaryRewardContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_summary_reward_content, null, false, component);
  }

  @NonNull
  public static PdpPriceSummaryRewardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpPriceSummaryRewardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload reaches this same layout resource, so inflate and bind always yield a binding
    // for one layout.
    return ViewDataBinding.<PdpPriceSummaryRewardContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_summary_reward_content, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of creating a new one.
   */
  public static PdpPriceSummaryRewardContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpPriceSummaryRewardContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PdpPriceSummaryRewardContentBinding)bind(component, view, R.layout.view_pdp_component_price_summary_reward_content);
  }
}
