/*
 * Declares the typed binding for the goods card layout: one product card view plus three bindable
 * inputs, namely a click mediator, a goods card model and a result callback. The setters are
 * abstract, so a concrete subclass decides how each input reaches the card. The getters return the
 * protected fields, which subclass setters fill. Inflate overloads end in
 * ViewDataBinding.inflateInternal with view_ux_item_goods_card, bind overloads end in the base
 * bind lookup, and the forms without a component use DataBindingUtil's default component.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

import actions.ActionMediator;

public abstract class UxItemGoodsCardBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCard;

  /**
   * The bindable fields are protected so the subclass setters can store into them. Each getter
   * returns null until its setter has stored a value.
   */
  @Bindable
  protected ActionMediator clickListener;

  @Bindable
  protected GoodsCardUIModel goodsItem;

  @Bindable
  protected ResultCallback atfItem;

  /**
   * The product card must already be found in the inflated view tree, because the field is final
   * and assigned only here.
   */
  protected UxItemGoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public abstract void setClickListener(@Nullable ActionMediator clickListener);

  @Nullable
  public ActionMediator getClickListener() {
    return clickListener;
  }

  public abstract void setGoodsItem(@Nullable GoodsCardUIModel goodsItem);

  @Nullable
  public GoodsCardUIModel getGoodsItem() {
    return goodsItem;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  @NonNull
  public static UxItemGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxItemGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card's root comes back unattached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<UxItemGoodsCardBinding>inflateInternal(inflater, R.layout.view_ux_item_goods_card, null, false, component);
  }

  @NonNull
  public static UxItemGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UxItemGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UxItemGoodsCardBinding>inflateInternal(inflater, R.layout.view_ux_item_goods_card, root, attachToRoot, component);
  }

  public static UxItemGoodsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxItemGoodsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_ux_item_goods_card.
    return (UxItemGoodsCardBinding)bind(component, view, R.layout.view_ux_item_goods_card);
  }
}
