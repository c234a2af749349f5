/*
 * Gives typed access to the ZProductCardVertical of the vertical_product_card_item layout and
 * holds two bindable variables, an IntegratedProductCardUIModel.Vertical and an ItemClickHandler.
 * The getters here read the protected fields. The abstract setters belong to a concrete subclass,
 * which decides how the card model and handler reach the card view. Instances come from the static
 * inflate methods, or from bind on a view already inflated from that layout.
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
import com.dordedor.zigzag.presentation.model.productcard.IntegratedProductCardUIModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class VerticalProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCardView;

  /**
   * Null until the setProductCard implementation stores a card; mActionMediator below likewise
   * starts null until its setter stores a handler.
   */
  @Bindable
  protected IntegratedProductCardUIModel.Vertical mProductCard;

  @Bindable
  protected ItemClickHandler mActionMediator;

  protected VerticalProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardVertical productCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCardView = productCardView;
  }

  @Nullable
  public IntegratedProductCardUIModel.Vertical getProductCard() {
    return mProductCard;
  }

  public abstract void setProductCard(@Nullable IntegratedProductCardUIModel.Vertical productCard);

  @Nullable
  public ItemClickHandler getActionMediator() {
    return mActionMediator;
  }

  public abstract void setActionMediator(
      @Nullable ItemClickHandler actionMediator);

  @NonNull
  public static VerticalProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<VerticalProductCardItemBinding>inflateInternal(inflater, R.layout.vertical_product_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerticalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalProductCardItemBinding>inflateInternal(inflater, R.layout.vertical_product_card_item, null, false, component);
  }

  public static VerticalProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalProductCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a vertical_product_card_item layout.
    return (VerticalProductCardItemBinding)bind(component, view, R.layout.vertical_product_card_item);
  }
}
