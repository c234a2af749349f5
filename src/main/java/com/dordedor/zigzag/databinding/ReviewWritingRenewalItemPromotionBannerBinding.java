/*
 * Binds the review_writing_renewal_item_promotion_banner layout to two bindable values, an
 * ActionMediator held in the banner field and a ReviewWritingPromotionBannerUiModel held in the
 * promotion field, and exposes no view fields. A caller gets an instance from inflateLayout or
 * bindLayout, then supplies each value with its setter. Each setter is abstract, while each getter
 * only returns its protected field, so both read null until set. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

import actions.ActionMediator;
import ai.write.ReviewWritingPromotionBannerUiModel;

public abstract class ReviewWritingRenewalItemPromotionBannerBinding extends ViewDataBinding {
  /**
   * Typed ActionMediator; it is set independently of promotion, so either field may be null while
   * the other is not.
   */
  @Bindable
  protected ActionMediator banner;

  @Bindable
  protected ReviewWritingPromotionBannerUiModel promotion;

  /**
   * No view arguments, since the class keeps no view references.
   */
  protected ReviewWritingRenewalItemPromotionBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; null is allowed by the annotation.
   */
  public abstract void setBanner(@Nullable ActionMediator banner);

  @Nullable
  public ActionMediator getBanner() {
    return banner;
  }

  /**
   * Abstract; null is allowed by the annotation.
   */
  public abstract void setPromotion(@Nullable ReviewWritingPromotionBannerUiModel promotion);

  @Nullable
  public ReviewWritingPromotionBannerUiModel getPromotion() {
    // Null until setPromotion has stored a value.
    return promotion;
  }

  @NonNull
  public static ReviewWritingRenewalItemPromotionBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    // Goes through inflateInternal with a null root and attachToRoot false, so the new root view
    // has no parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingRenewalItemPromotionBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalItemPromotionBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ReviewWritingRenewalItemPromotionBannerBinding)inflateInternal(inflater, R.layout.review_writing_renewal_item_promotion_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalItemPromotionBannerBinding inflateLayout(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ReviewWritingRenewalItemPromotionBannerBinding)inflateInternal(inflater, R.layout.review_writing_renewal_item_promotion_banner, null, false, bindingComponent);
  }

  public static ReviewWritingRenewalItemPromotionBannerBinding bindLayout(@NonNull View view) {
    // Wraps views already inflated from this layout rather than creating them.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingRenewalItemPromotionBannerBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReviewWritingRenewalItemPromotionBannerBinding)bind(bindingComponent, view, R.layout.review_writing_renewal_item_promotion_banner);
  }
}
