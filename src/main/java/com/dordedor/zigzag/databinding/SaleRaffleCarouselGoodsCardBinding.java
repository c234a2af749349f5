/*
 * Gives typed access to the horizontal raffle goods card layout: its outer and content layouts,
 * product image, title, price, discount, original price, badge, brand and tag texts, and a custom
 * time view. It also holds a horizontal raffle card model and a result callback for the layout's
 * expressions to read. Inflate builds the card and bind wraps an existing one, and both are tied
 * to the same layout resource. A concrete subclass implements the two setters, and the getters
 * return the last stored values, which are null before the first set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel;
import com.dordedor.zigzag.presentation.ui.sale.raffle_carousel.SaleRaffleCarouselTimeView;

public abstract class SaleRaffleCarouselGoodsCardBinding extends ViewDataBinding {
  /**
   * Both layout containers are exposed alongside their child views, so callers can reach the whole
   * card or only its content area.
   */
  @NonNull
  public final LinearLayout goodsCardLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView tagText;

  /**
   * Typed as the project's own view class, so this binding offers only a reference and leaves that
   * view's behaviour to its class.
   */
  @NonNull
  public final SaleRaffleCarouselTimeView timeView;

  /**
   * Only values of the nested horizontal card model type, or its subtypes, can be passed to
   * setRaffleCarouselModel.
   */
  @Bindable
  protected SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel mRaffleCarouselModel;

  @Bindable
  protected ResultCallback mHandler;

  /**
   * Seven parameters share the TextView type, so swapping two arguments in a subclass call would
   * still compile yet store the wrong view in each field.
   */
  protected SaleRaffleCarouselGoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout goodsCardLayout, ConstraintLayout contentLayout, ImageView goodsImage, TextView titleText,
      TextView priceText, TextView discountText, TextView originalPriceText, TextView badgeText,
      TextView brandText, TextView tagText, SaleRaffleCarouselTimeView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCardLayout = goodsCardLayout;
    this.contentLayout = contentLayout;
    this.goodsImage = goodsImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.originalPriceText = originalPriceText;
    this.badgeText = badgeText;
    this.brandText = brandText;
    this.tagText = tagText;
    this.timeView = timeView;
  }

  public abstract void setRaffleCarouselModel(@Nullable SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel raffleCarouselModel);

  @Nullable
  public SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel getRaffleCarouselModel() {
    return mRaffleCarouselModel;
  }

  public abstract void setHandler(@Nullable ResultCallback handler);

  @Nullable
  public ResultCallback getHandler() {
    return mHandler;
  }

  @NonNull
  public static SaleRaffleCarouselGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleRaffleCarouselGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached card with no parent layout
    // parameters.
    return (SaleRaffleCarouselGoodsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sale_raffle_carousel_item_goods_card_horizontal, null, false, component);
  }

  @NonNull
  public static SaleRaffleCarouselGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleRaffleCarouselGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SaleRaffleCarouselGoodsCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sale_raffle_carousel_item_goods_card_horizontal, root, attachToRoot, component);
  }

  public static SaleRaffleCarouselGoodsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleRaffleCarouselGoodsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the horizontal card layout.
    return (SaleRaffleCarouselGoodsCardBinding)bind(component, view, R.layout.sale_raffle_carousel_item_goods_card_horizontal);
  }
}
