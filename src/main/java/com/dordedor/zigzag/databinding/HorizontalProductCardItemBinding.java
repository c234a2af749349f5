/*
 * Typed binding for the horizontal product card item layout. It holds one view with an id, a
 * ZProductCardHorizontal, and two bindable variables: an action callback and a UI model. A
 * subclass implements the two abstract setters; the getters only return the fields those setters
 * assign, so they stay null until a setter has run. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind, using this layout id with either the default component
 * or one given by the caller.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.horizontal_card_group.HorizontalProductCardUiModel;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class HorizontalProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardHorizontal productCard;

  @Bindable
  protected ResultCallback mItemActions;

  @Bindable
  protected HorizontalProductCardUiModel mItemState;

  /**
   * Stores the card view supplied by the subclass. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observable-field listener slots with it.
   */
  protected HorizontalProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public abstract void setItemActions(@Nullable ResultCallback itemActions);

  @Nullable
  public ResultCallback getItemActions() {
    return mItemActions;
  }

  public abstract void setItemState(@Nullable HorizontalProductCardUiModel itemState);

  @Nullable
  public HorizontalProductCardUiModel getItemState() {
    return mItemState;
  }

  @NonNull
  public static HorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With null root, it is never
    // attached.
    return ViewDataBinding.<HorizontalProductCardItemBinding>inflateInternal(inflater, R.layout.horizontal_card_group_horizontal_product_card_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HorizontalProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HorizontalProductCardItemBinding>inflateInternal(inflater, R.layout.horizontal_card_group_horizontal_product_card_item, null, false, component);
  }

  public static HorizontalProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalProductCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast assumes it is this
    // type.
    return (HorizontalProductCardItemBinding)bind(component, view, R.layout.horizontal_card_group_horizontal_product_card_item);
  }
}
