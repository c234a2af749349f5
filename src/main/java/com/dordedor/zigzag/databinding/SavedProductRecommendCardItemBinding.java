/*
 * Binds the saved_product_recommend_card_item layout and exposes no child views, only two
 * variables: an ItemClickHandler named priceInfo and a ProductCardUIModel named product. Callers
 * inflate it from the layout or wrap an existing view with bind. Overloads without a component
 * take DataBindingUtil's default and delegate to the deprecated versions. Getters return the
 * stored fields directly, while both setters are abstract, so a subclass decides how new values
 * reach the views.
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
import com.dordedor.zigzag.presentation.model.SavedProductRecommendItemModel.ProductCardUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SavedProductRecommendCardItemBinding extends ViewDataBinding {
  /**
   * Null until setPriceInfo stores a handler; getPriceInfo hands back the same reference.
   */
  @Bindable
  protected ItemClickHandler priceInfo;

  /**
   * Separate from priceInfo, with its own getter and setter; null until setProduct stores a model.
   */
  @Bindable
  protected ProductCardUIModel product;

  /**
   * With no view fields, the constructor only forwards to ViewDataBinding.
   */
  protected SavedProductRecommendCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SavedProductRecommendCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductRecommendCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_recommend_card_item, null, false, component);
  }

  @NonNull
  public static SavedProductRecommendCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductRecommendCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_recommend_card_item, root, attachToRoot, component);
  }

  public static SavedProductRecommendCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductRecommendCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from saved_product_recommend_card_item, whose id is
    // passed along for the lookup.
    return (SavedProductRecommendCardItemBinding) ViewDataBinding.bind(component, view, R.layout.saved_product_recommend_card_item);
  }

  @Nullable
  public ItemClickHandler getPriceInfo() {
    return priceInfo;
  }

  @Nullable
  public ProductCardUIModel getProduct() {
    return product;
  }

  public abstract void setPriceInfo(@Nullable ItemClickHandler priceInfo);

  public abstract void setProduct(@Nullable ProductCardUIModel product);
}
