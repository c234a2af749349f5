/*
 * Binds the saved_product_dropped_price_info_item layout and exposes its thumbnail image plus its
 * price and title texts. It also holds two variables: an ItemClickHandler named priceInfo and an
 * InfoUiModel named product. It is built by inflate from the layout or by bind from an existing
 * view, and the short overloads use DataBindingUtil's default component before delegating to the
 * deprecated ones. Each variable has a getter that returns the stored field and an abstract
 * setter, so a subclass controls how setting a value updates the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel.InfoUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SavedProductDroppedPriceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Holds an ItemClickHandler; null until setPriceInfo stores one, and getPriceInfo returns it
   * unchanged.
   */
  @Bindable
  protected ItemClickHandler priceInfo;

  /**
   * Separate from priceInfo, with its own getter and setter; null until setProduct stores a model.
   */
  @Bindable
  protected InfoUiModel product;

  /**
   * Argument order (thumbnail, price, title) differs from field declaration order; price and title
   * are both TextView, so swapping them compiles but crosses the texts.
   */
  protected SavedProductDroppedPriceInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static SavedProductDroppedPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductDroppedPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_dropped_price_info_item, null, false, component);
  }

  @NonNull
  public static SavedProductDroppedPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductDroppedPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_dropped_price_info_item, root, attachToRoot, component);
  }

  public static SavedProductDroppedPriceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductDroppedPriceInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SavedProductDroppedPriceInfoItemBinding) ViewDataBinding.bind(component, view, R.layout.saved_product_dropped_price_info_item);
  }

  @Nullable
  public ItemClickHandler getPriceInfo() {
    return priceInfo;
  }

  @Nullable
  public InfoUiModel getProduct() {
    return product;
  }

  public abstract void setPriceInfo(@Nullable ItemClickHandler priceInfo);

  public abstract void setProduct(@Nullable InfoUiModel product);
}
