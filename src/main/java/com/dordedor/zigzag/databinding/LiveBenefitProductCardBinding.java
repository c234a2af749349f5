/*
 * Gives typed access to the views of the live-benefit horizontal product card layout and declares
 * two bindable variables, a card UI model and a ResultCallback. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the view
 * tree always comes from that one layout. The setters are abstract: a concrete subclass stores the
 * value and turns it into view updates, and the getters here only read back what was last stored.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.item.live_benefit.LiveBenefitItem;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

public abstract class LiveBenefitProductCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ZProductCardHorizontal productCard;

  /**
   * Held here so getLiveBenefitItem can return it; it stays null until a value is set.
   */
  @Bindable
  protected LiveBenefitItem.HorizontalProductCardUIModel liveBenefitItem;

  @Bindable
  protected ResultCallback product;

  protected LiveBenefitProductCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ZProductCardHorizontal productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.productCard = productCard;
  }

  @NonNull
  public static LiveBenefitProductCardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default DataBindingUtil component; the result has no parent and is not attached, so
    // the caller must add its root to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBenefitProductCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<LiveBenefitProductCardBinding>inflateInternal(inflater, R.layout.ddp_item_live_benefit_horizontal_product_card_item, null, false, bindingComponent);
  }

  @NonNull
  public static LiveBenefitProductCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveBenefitProductCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<LiveBenefitProductCardBinding>inflateInternal(inflater, R.layout.ddp_item_live_benefit_horizontal_product_card_item, root, attachToRoot, bindingComponent);
  }

  public static LiveBenefitProductCardBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBenefitProductCardBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The view must already be the root of this layout; the cast relies on the returned binding
    // being of this class.
    return (LiveBenefitProductCardBinding)bind(bindingComponent, view, R.layout.ddp_item_live_benefit_horizontal_product_card_item);
  }

  @Nullable
  public LiveBenefitItem.HorizontalProductCardUIModel getLiveBenefitItem() {
    return liveBenefitItem;
  }

  public abstract void setLiveBenefitItem(@Nullable LiveBenefitItem.HorizontalProductCardUIModel liveBenefitItem);

  @Nullable
  public ResultCallback getProduct() {
    return product;
  }

  public abstract void setProduct(@Nullable ResultCallback product);
}
