/*
 * Connects the vertical goods card layout to a single ZProductCardVertical reference and three
 * bindable variables: a profile click handler, a GoodsCardUiModel and a ResultCallback stored as
 * atfState. The static factories inflate or bind view_ux_item_vertical_goods_card. Callers then
 * set each variable through its abstract setter, and the matching getters return the stored value.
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

import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxItemVerticalGoodsCardBinding extends ViewDataBinding {
  /**
   * The only view reference, so any direct changes to the card go through this product card.
   */
  @NonNull
  public final ZProductCardVertical productCard;

  @Bindable
  protected ItemClickHandler profile;

  @Bindable
  protected GoodsCardUiModel productModel;

  /**
   * A ResultCallback held next to the product model. Like the other two variables, it starts as
   * null because the constructor never assigns it.
   */
  @Bindable
  protected ResultCallback atfState;

  /**
   * Stores only the product card; none of the three bindable variables are set here.
   */
  protected ViewUxItemVerticalGoodsCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public abstract void setProfile(@Nullable ItemClickHandler profile);

  public abstract void setProductModel(@Nullable GoodsCardUiModel productModel);

  /**
   * Abstract like the other setters; the concrete subclass decides how the callback is used, and
   * null is accepted.
   */
  public abstract void setAtfState(@Nullable ResultCallback atfState);

  @Nullable
  public ItemClickHandler getProfile() {
    return profile;
  }

  @Nullable
  public GoodsCardUiModel getProductModel() {
    return productModel;
  }

  @Nullable
  public ResultCallback getAtfState() {
    return atfState;
  }

  @NonNull
  public static ViewUxItemVerticalGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true also adds the card to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemVerticalGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUxItemVerticalGoodsCardBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_item_vertical_goods_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUxItemVerticalGoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemVerticalGoodsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card comes back detached and without parent
    // layout params.
    return ViewDataBinding.<ViewUxItemVerticalGoodsCardBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_ux_item_vertical_goods_card, null, false, component);
  }

  public static ViewUxItemVerticalGoodsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemVerticalGoodsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_ux_item_vertical_goods_card.
    return (ViewUxItemVerticalGoodsCardBinding)bind(component, view, com.dordedor.zigzag.R.layout.view_ux_item_vertical_goods_card);
  }
}
