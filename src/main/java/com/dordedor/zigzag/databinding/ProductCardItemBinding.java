/*
 * Ties the product card item layout to a vertical product card view and to two bindable values: a
 * card component and a result callback. A caller gets an instance through an inflate overload or
 * through bind on an existing view. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Values then go in through the abstract setters, which a concrete subclass must implement, and
 * the getters return whatever the protected fields hold.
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

import cardmodel.DDPProductCardComponent;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class ProductCardItemBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can assign it; getCardModel returns it as is, which is null
   * until something assigns it.
   */
  @Bindable
  protected DDPProductCardComponent cardModel;

  @Bindable
  protected ResultCallback atfModel;

  @NonNull
  public final ZProductCardVertical productCard;

  /**
   * The root view and the product card arrive already located in the inflated hierarchy, and
   * _localFieldCount passes unchanged to ViewDataBinding, which sizes its observer slots from it.
   */
  protected ProductCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public abstract void setCardModel(@Nullable DDPProductCardComponent cardModel);

  @Nullable
  public DDPProductCardComponent getCardModel() {
    return cardModel;
  }

  public abstract void setAtfModel(@Nullable ResultCallback atfModel);

  @Nullable
  public ResultCallback getAtfModel() {
    return atfModel;
  }

  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the card is left detached and LayoutInflater
    // ignores the layout_ attributes of the layout's top element, so whoever adds it to a parent
    // must supply layout parameters.
    return ViewDataBinding.<ProductCardItemBinding>inflateInternal(inflater, R.layout.ddp_component_product_card_item, null, false, component);
  }

  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCardItemBinding>inflateInternal(inflater, R.layout.ddp_component_product_card_item, root, attachToRoot, component);
  }

  public static ProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast takes for granted that the view was inflated from the product card item layout; the
    // lookup itself goes through ViewDataBinding's bind with that layout id.
    return (ProductCardItemBinding)bind(component, view, R.layout.ddp_component_product_card_item);
  }
}
