/*
 * Binds the sale_horizontal_product_card_ui layout to two bindable inputs, a
 * SaleHorizontalProductCardViewModel and a ResultCallback, and exposes no view fields. Callers
 * build it with one of the static factories, all of which reach ViewDataBinding with this layout
 * id. They then pass the inputs through abstract setters that a concrete subclass implements, and
 * the getters return the protected fields.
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
import com.dordedor.zigzag.presentation.ui.sale.SaleHorizontalProductCardViewModel;

public abstract class SaleHorizontalProductCardUiBinding extends ViewDataBinding {
  @Bindable
  protected SaleHorizontalProductCardViewModel mSaleProduct;

  @Bindable
  protected ResultCallback mAtfProduct;

  protected SaleHorizontalProductCardUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSaleProduct(@Nullable SaleHorizontalProductCardViewModel saleProduct);

  @Nullable
  public SaleHorizontalProductCardViewModel getSaleProduct() {
    // Returns the field as stored, which may be null; it reads nothing back from the views.
    return mSaleProduct;
  }

  /**
   * Abstract like setSaleProduct, so only an instance of a concrete subclass can take the
   * callback. The annotation allows null.
   */
  public abstract void setAtfProduct(@Nullable ResultCallback atfProduct);

  @Nullable
  public ResultCallback getAtfProduct() {
    return mAtfProduct;
  }

  @NonNull
  public static SaleHorizontalProductCardUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component. The chain ends in inflating detached,
    // with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleHorizontalProductCardUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleHorizontalProductCardUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleHorizontalProductCardUiBinding>inflateInternal(inflater, R.layout.sale_horizontal_product_card_ui, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SaleHorizontalProductCardUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleHorizontalProductCardUiBinding>inflateInternal(inflater, R.layout.sale_horizontal_product_card_ui, null, false, component);
  }

  public static SaleHorizontalProductCardUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleHorizontalProductCardUiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SaleHorizontalProductCardUiBinding)bind(component, view, R.layout.sale_horizontal_product_card_ui);
  }
}
