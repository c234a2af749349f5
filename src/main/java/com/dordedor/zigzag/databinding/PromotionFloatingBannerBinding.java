/*
 * Wraps the ddp_component_promotion_floating_banner layout, exposing its HighlightBannerView and a
 * bindable PromotionBannerItem. Callers either inflate a new copy or bind an existing root view.
 * Both routes end in ViewDataBinding with this one layout id and, if no component is given,
 * DataBindingUtil's default component. The banner item goes in through the abstract setBannerItem,
 * which a concrete subclass supplies, and comes back out of getBannerItem.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.HighlightBannerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.promotion_floating_banner.PromotionBannerItem;

public abstract class PromotionFloatingBannerBinding extends ViewDataBinding {
  @NonNull
  public final HighlightBannerView banner;

  /**
   * Stays null until setBannerItem runs in the subclass; getBannerItem only reads it.
   */
  @Bindable
  protected PromotionBannerItem bannerItem;

  protected PromotionFloatingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HighlightBannerView banner) {
    // The base constructor keeps the root and local field count; banner is then fixed for the
    // binding's life because the field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setBannerItem(@Nullable PromotionBannerItem bannerItem);

  @Nullable
  public PromotionBannerItem getBannerItem() {
    return bannerItem;
  }

  @NonNull
  public static PromotionFloatingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionFloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // LayoutParams for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionFloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionFloatingBannerBinding>inflateInternal(inflater, R.layout.ddp_component_promotion_floating_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PromotionFloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attachment.
    return ViewDataBinding.<PromotionFloatingBannerBinding>inflateInternal(inflater, R.layout.ddp_component_promotion_floating_banner, null, false, component);
  }

  public static PromotionFloatingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionFloatingBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PromotionFloatingBannerBinding)bind(component, view, R.layout.ddp_component_promotion_floating_banner);
  }
}
