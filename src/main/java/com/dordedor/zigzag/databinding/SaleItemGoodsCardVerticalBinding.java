/*
 * Wraps a sale product card layout built around a ZProductCardVertical. It carries two bindable
 * inputs: the SaleProductCardUIModel shown on the card and a ResultCallback. The two setters are
 * abstract and independent, so a caller may set either one first. Each getter just returns its
 * field, which is null until set. Instances come from bind on an existing view or from inflate,
 * and both forward to the base class with R.layout.sale_item_goods_card_vertical.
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
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardUIModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class SaleItemGoodsCardVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCard;

  /**
   * Null before setSaleItem runs; the getter reports that null rather than a default model.
   */
  @Bindable
  protected SaleProductCardUIModel saleItem;

  /**
   * Stored apart from saleItem; in this class, setting one leaves the other untouched.
   */
  @Bindable
  protected ResultCallback atfItem;

  protected SaleItemGoodsCardVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  @Nullable
  public SaleProductCardUIModel getSaleItem() {
    return saleItem;
  }

  /**
   * Abstract, so the subclass owns how the model reaches productCard.
   */
  public abstract void setSaleItem(@Nullable SaleProductCardUIModel saleItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  /**
   * Accepts null, so a caller can clear the callback without touching saleItem.
   */
  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  public static SaleItemGoodsCardVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static SaleItemGoodsCardVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaleItemGoodsCardVerticalBinding)bind(component, view, R.layout.sale_item_goods_card_vertical);
  }

  @NonNull
  public static SaleItemGoodsCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleItemGoodsCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // With true, the card is added to root at once. RecyclerView adapters must pass false, because
    // the RecyclerView attaches item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static SaleItemGoodsCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
    return (SaleItemGoodsCardVerticalBinding)inflateInternal(inflater, R.layout.sale_item_goods_card_vertical, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static SaleItemGoodsCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    return (SaleItemGoodsCardVerticalBinding)inflateInternal(inflater, R.layout.sale_item_goods_card_vertical, null, false, component);
  }
}
