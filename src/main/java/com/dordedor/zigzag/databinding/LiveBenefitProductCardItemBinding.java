/*
 * Binds the view_ux_live_benefit_product_card_item layout, exposing an ImageButton and a
 * horizontal product card view. It carries three bindable variables: an ActionMediator item, a
 * ResultCallback card and a LiveBenefitGroup. The three setters are independent and abstract, and
 * the concrete binding subclass implements them; the getters just return the protected fields that
 * subclass writes. Creation goes through inflate or bind, and each ends in the base class with
 * this layout's id.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;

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
import com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class LiveBenefitProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ZProductCardHorizontal productCard;

  /**
   * Each of the three bindable fields is null until its own setter runs; setting one does not
   * touch the others.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected ResultCallback card;

  @Bindable
  protected LiveBenefitGroup benefitGroup;

  protected LiveBenefitProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton imageButton, ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.productCard = productCard;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and refreshes the bound views;
   * the getter below reads back that stored value.
   */
  public abstract void setItem(@Nullable ActionMediator item);

  public abstract void setBenefitGroup(@Nullable LiveBenefitGroup benefitGroup);

  public abstract void setCard(@Nullable ResultCallback card);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  @Nullable
  public LiveBenefitGroup getBenefitGroup() {
    return benefitGroup;
  }

  @Nullable
  public ResultCallback getCard() {
    return card;
  }

  @NonNull
  public static LiveBenefitProductCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the inflated root is neither
    // attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBenefitProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBenefitProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the base class creates, and that
    // binding is returned as this type.
    return ViewDataBinding.<LiveBenefitProductCardItemBinding>inflateInternal(inflater, R.layout.view_ux_live_benefit_product_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveBenefitProductCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveBenefitProductCardItemBinding>inflateInternal(inflater, R.layout.view_ux_live_benefit_product_card_item, null, false, component);
  }

  public static LiveBenefitProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBenefitProductCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated view_ux_live_benefit_product_card_item tree, because
    // the base bind resolves the binding from that layout id before the cast.
    return (LiveBenefitProductCardItemBinding)bind(component, view, R.layout.view_ux_live_benefit_product_card_item);
  }
}
