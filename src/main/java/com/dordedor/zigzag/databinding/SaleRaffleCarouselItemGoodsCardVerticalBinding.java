/*
 * Gives typed access to the sale_raffle_carousel_item_goods_card_vertical layout: thirteen views,
 * including a container, a card with an overlay, an image, a spacer, seven text views and a
 * SaleRaffleCarouselTimeView. It also holds two bindable variables, a vertical raffle product card
 * UI model named raffleItem and a ResultCallback named atfState. All views are fixed in the
 * constructor, and the two variables arrive later through abstract setters. Both inflate and bind
 * resolve against the one layout id, and the short overloads fill in the default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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

public abstract class SaleRaffleCarouselItemGoodsCardVerticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * card and cardOverlay are both ConstraintLayout, so only their position in the constructor
   * tells them apart.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ConstraintLayout cardOverlay;

  @NonNull
  public final ImageView image;

  /**
   * Typed as Space, a view that takes up room but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView label;

  /**
   * The only view here with a custom type, so it cannot be confused with the others by position.
   */
  @NonNull
  public final SaleRaffleCarouselTimeView timeView;

  @Bindable
  protected SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel raffleItem;

  @Bindable
  protected ResultCallback atfState;

  /**
   * After _localFieldCount, the thirteen views arrive by position. The run of title, subtitle,
   * price, discount, originalPrice, badge and label are all TextView, so reordering them compiles
   * but binds the wrong text to each field.
   */
  protected SaleRaffleCarouselItemGoodsCardVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ConstraintLayout card,
      ConstraintLayout cardOverlay, ImageView image, Space spacer, TextView title, TextView subtitle,
      TextView price, TextView discount, TextView originalPrice, TextView badge, TextView label,
      SaleRaffleCarouselTimeView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.card = card;
    this.cardOverlay = cardOverlay;
    this.image = image;
    this.spacer = spacer;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.discount = discount;
    this.originalPrice = originalPrice;
    this.badge = badge;
    this.label = label;
    this.timeView = timeView;
  }

  /**
   * Abstract; the subclass decides how a new raffleItem reaches the views, and getRaffleItem
   * returns only what was stored.
   */
  public abstract void setRaffleItem(@Nullable SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel raffleItem);

  @Nullable
  public SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel getRaffleItem() {
    return raffleItem;
  }

  /**
   * Independent of raffleItem; getAtfState returns null until a value is stored.
   */
  public abstract void setAtfState(@Nullable ResultCallback atfState);

  @Nullable
  public ResultCallback getAtfState() {
    return atfState;
  }

  @NonNull
  public static SaleRaffleCarouselItemGoodsCardVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, giving a detached tree with no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleRaffleCarouselItemGoodsCardVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleRaffleCarouselItemGoodsCardVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each call inflates a new copy of this card layout.
    return ViewDataBinding.<SaleRaffleCarouselItemGoodsCardVerticalBinding>inflateInternal(inflater, R.layout.sale_raffle_carousel_item_goods_card_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SaleRaffleCarouselItemGoodsCardVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SaleRaffleCarouselItemGoodsCardVerticalBinding>inflateInternal(inflater, R.layout.sale_raffle_carousel_item_goods_card_vertical, null, false, component);
  }

  public static SaleRaffleCarouselItemGoodsCardVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleRaffleCarouselItemGoodsCardVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this card layout.
    return (SaleRaffleCarouselItemGoodsCardVerticalBinding)bind(component, view, R.layout.sale_raffle_carousel_item_goods_card_vertical);
  }
}
