/*
 * Base type for the binding of the short_form_tagged_product_list_item layout. It exposes an
 * ImageView and a ZProductCardHorizontal from that layout, and two bindable values: a
 * ShortFormTaggedProductItem and an ActionMediator. Subclasses implement both setters, and the
 * getters return the protected fields, which are null until assigned. Static factories either
 * inflate the layout or wrap a view already inflated from it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShortFormTaggedProductItem;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

import actions.ActionMediator;

public abstract class ShortFormTaggedProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ZProductCardHorizontal productCard;

  /**
   * Nullable product data for this row.
   */
  @Bindable
  protected ShortFormTaggedProductItem shortFormProduct;

  /**
   * Nullable ActionMediator bound alongside the product; its use lies in the subclass bindings.
   */
  @Bindable
  protected ActionMediator productItem;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass uses;
   * the two views come from the layout.
   */
  protected ShortFormTaggedProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.productCard = productCard;
  }

  /**
   * Left to the subclass, which decides how the new value reaches the views.
   */
  public abstract void setShortFormProduct(@Nullable ShortFormTaggedProductItem short_form_product);

  @Nullable
  public ShortFormTaggedProductItem getShortFormProduct() {
    return shortFormProduct;
  }

  public abstract void setProductItem(@Nullable ActionMediator product_item);

  @Nullable
  public ActionMediator getProductItem() {
    return productItem;
  }

  @NonNull
  public static ShortFormTaggedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the overload that inflates
    // R.layout.short_form_tagged_product_list_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShortFormTaggedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShortFormTaggedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShortFormTaggedProductItemBinding>inflateInternal(inflater, R.layout.short_form_tagged_product_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShortFormTaggedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root.
    return ViewDataBinding.<ShortFormTaggedProductItemBinding>inflateInternal(inflater, R.layout.short_form_tagged_product_list_item, null, false, component);
  }

  public static ShortFormTaggedProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShortFormTaggedProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view that was inflated from short_form_tagged_product_list_item.
    return (ShortFormTaggedProductItemBinding)bind(component, view, R.layout.short_form_tagged_product_list_item);
  }
}
