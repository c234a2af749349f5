/*
 * Binds the view_ux_item_shop_group_card_item layout to an action mediator, a shop card model and
 * a result callback. The layout holds a close button, a title, a price text and a divider. The
 * resource name differs from the class name. inflate creates the hierarchy and bind wraps an
 * existing one, and both reach the base class with that layout id before any variable is set. The
 * three setters are abstract, and the getters read protected fields that only a subclass assigns.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem;

public abstract class ShopGroupCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * This class never writes viewModel, similarShop or atfItem, so each getter returns null until a
   * subclass stores a value.
   */
  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected SimilarShopListItem.ShopCardItem similarShop;

  @Bindable
  protected ResultCallback atfItem;

  /**
   * The constructor takes titleText before priceText, which differs from the order in which the
   * fields are declared. Callers must pass the views in parameter order, because swapping the two
   * would silently bind each text to the other's field.
   */
  protected ShopGroupCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView titleText, TextView priceText, View divider) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.priceText = priceText;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  public abstract void setSimilarShop(@Nullable SimilarShopListItem.ShopCardItem similarShop);

  @Nullable
  public SimilarShopListItem.ShopCardItem getSimilarShop() {
    return similarShop;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  @NonNull
  public static ShopGroupCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attachToRoot false, so the card must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopGroupCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the card gets layout params from it; attachToRoot true also adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopGroupCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopGroupCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_shop_group_card_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopGroupCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShopGroupCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_shop_group_card_item, null, false, component);
  }

  public static ShopGroupCardItemBinding bind(@NonNull View view) {
    // The view must already come from view_ux_item_shop_group_card_item, because the cast below
    // assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopGroupCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps the existing views, so closeButton and the text fields refer to views that are already
    // inflated.
    return (ShopGroupCardItemBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_shop_group_card_item);
  }
}
