/*
 * Gives typed access to the favorite button and the horizontal product card of the
 * pdp_single_horizontal_card_group_horizontal_product_card_item layout, plus two bindable values:
 * a PDPSingleHorizontalProductCardUIModel and a ResultCallback. Instances are created by an
 * inflate overload or attached to an existing view with bind. The overloads without a component
 * argument fill in DataBindingUtil's default component before delegating. Both values are set
 * through abstract setters that a concrete subclass implements and are read back through plain
 * getters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

import pdp.component.singlehorizontalcardgroup.PDPSingleHorizontalProductCardUIModel;

public abstract class PdpHorizontalProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ZProductCardHorizontal productCard;

  /**
   * Returned by getCardModel and null until the subclass's setCardModel stores a model.
   */
  @Bindable
  protected PDPSingleHorizontalProductCardUIModel mCardModel;

  /**
   * Returned by getProductModel; it is typed as a ResultCallback and stays null until the
   * subclass's setProductModel stores one.
   */
  @Bindable
  protected ResultCallback mProductModel;

  /**
   * Only these two views are kept as fields; the rest of the layout is reached through the root
   * view held by the base class.
   */
  protected PdpHorizontalProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonFavorite, ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFavorite = buttonFavorite;
    this.productCard = productCard;
  }

  public abstract void setCardModel(@Nullable PDPSingleHorizontalProductCardUIModel cardModel);

  @Nullable
  public PDPSingleHorizontalProductCardUIModel getCardModel() {
    return mCardModel;
  }

  public abstract void setProductModel(@Nullable ResultCallback productModel);

  @Nullable
  public ResultCallback getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static PdpHorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpHorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpHorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view to a parent itself.
    return ViewDataBinding.<PdpHorizontalProductCardItemBinding>inflateInternal(inflater, R.layout.pdp_single_horizontal_card_group_horizontal_product_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdpHorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpHorizontalProductCardItemBinding>inflateInternal(inflater, R.layout.pdp_single_horizontal_card_group_horizontal_product_card_item, null, false, component);
  }

  public static PdpHorizontalProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpHorizontalProductCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view that was already inflated from the same card layout rather than inflating
    // a new one.
    return (PdpHorizontalProductCardItemBinding)bind(component, view, R.layout.pdp_single_horizontal_card_group_horizontal_product_card_item);
  }
}
