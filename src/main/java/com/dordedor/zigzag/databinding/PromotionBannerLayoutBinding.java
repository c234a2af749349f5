/*
 * Exposes the six views of promotion_banner_layout and one bindable PromotionBanner variable. It
 * creates instances by inflating the layout or by binding an existing view. The variable starts
 * null and changes only through the abstract setter that a subclass implements, and
 * getPromotionBanner just returns it. Overloads without a component supply DataBindingUtil's
 * default component before calling ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.PromotionBanner;

public abstract class PromotionBannerLayoutBinding extends ViewDataBinding {
  /**
   * Null until setPromotionBanner runs, so the getter may return null.
   */
  @Bindable
  protected PromotionBanner promotionBanner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Each view field is final and set once here, from the views the subclass passes in.
   */
  protected PromotionBannerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView badgeImage, ImageView logoImage,
      ImageView iconImage, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.badgeImage = badgeImage;
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * getPromotionBanner reads the protected field, so an implementation must assign that field for
   * the getter to see the value.
   */
  public abstract void setPromotionBanner(@Nullable PromotionBanner promotionBanner);

  @Nullable
  public PromotionBanner getPromotionBanner() {
    return promotionBanner;
  }

  @NonNull
  public static PromotionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is detached.
    return (PromotionBannerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promotion_banner_layout, null, false, component);
  }

  @NonNull
  public static PromotionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root is added to root only when attachToRoot is true.
    return (PromotionBannerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promotion_banner_layout, root, attachToRoot, component);
  }

  public static PromotionBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PromotionBannerLayoutBinding)bind(component, view, R.layout.promotion_banner_layout);
  }
}
