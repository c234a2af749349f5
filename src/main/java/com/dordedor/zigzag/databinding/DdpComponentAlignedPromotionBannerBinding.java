/*
 * Binds the ddp_component_aligned_promotion_banner layout, which holds a ConstraintLayout, a
 * FrameLayout, two ImageViews and two Space views, plus one bindable AlignedPromotionBannerItem.
 * After inflating or binding, a caller supplies the item through setPromotionItem, which the
 * concrete subclass implements. getPromotionItem returns the stored reference. Inflate overloads
 * without a component fetch the default one from DataBindingUtil, then delegate to the deprecated
 * overloads, which call the base inflation with this layout's id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.aligned_promotion_banner.AlignedPromotionBannerItem;

public abstract class DdpComponentAlignedPromotionBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Space views take part in measurement but draw nothing, so these two only reserve room next to
   * the images.
   */
  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Space secondSpace;

  /**
   * Stays null until setPromotionItem stores a value, so readers of getPromotionItem must handle
   * null.
   */
  @Bindable
  protected AlignedPromotionBannerItem promotionItem;

  /**
   * Only records views the base machinery has already located in the inflated tree; nothing is
   * inflated or measured here.
   */
  protected DdpComponentAlignedPromotionBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout,
      ImageView firstImage, ImageView secondImage, Space firstSpace, Space secondSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstSpace = firstSpace;
    this.secondSpace = secondSpace;
  }

  public abstract void setPromotionItem(@Nullable AlignedPromotionBannerItem promotionItem);

  @Nullable
  public AlignedPromotionBannerItem getPromotionItem() {
    return promotionItem;
  }

  @NonNull
  public static DdpComponentAlignedPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentAlignedPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets root supply layout params for the inflated
    // root view without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentAlignedPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentAlignedPromotionBannerBinding>inflateInternal(inflater, R.layout.ddp_component_aligned_promotion_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentAlignedPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpComponentAlignedPromotionBannerBinding>inflateInternal(inflater, R.layout.ddp_component_aligned_promotion_banner, null, false, component);
  }

  public static DdpComponentAlignedPromotionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentAlignedPromotionBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding by layout id, so view must be the root of an inflated
    // ddp_component_aligned_promotion_banner tree, or the returned binding cannot be this type.
    return (DdpComponentAlignedPromotionBannerBinding)bind(component, view, R.layout.ddp_component_aligned_promotion_banner);
  }
}
