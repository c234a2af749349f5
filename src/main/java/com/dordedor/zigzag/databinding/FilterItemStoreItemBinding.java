/*
 * Exposes the views of the filter_item_store_item layout: a badge container, an avatar, a trait
 * list, and name and price TextViews. It also holds two bindable variables, a StoreUIModel item
 * and an ActionMediator named viewModel, whose setters a subclass implements. The inflate
 * overloads pass that layout id to ViewDataBinding.inflateInternal, filling in DataBindingUtil's
 * default component when none is supplied, and bind attaches to an already inflated view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;
import com.dordedor.zigzag.presentation.ui.common.shop.ShopTraitListView;
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

import actions.ActionMediator;

/**
 * The view fields are assigned once in the constructor, so each refers to the same view for the
 * whole life of the binding.
 */
public abstract class FilterItemStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ZBadgeContainerView badgeContainer;

  @NonNull
  public final ZAvatarView avatar;

  @NonNull
  public final ShopTraitListView traitList;

  /**
   * nameText and priceText are both TextViews, and only their position in the constructor call
   * tells them apart.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Written only by the subclass setter, so getItem returns null until an item is set.
   */
  @Bindable
  protected FilterItemUIModel.StoreUIModel item;

  /**
   * Although named viewModel, this variable is an ActionMediator, and setViewModel takes that
   * type.
   */
  @Bindable
  protected ActionMediator viewModel;

  /**
   * The subclass must pass the views in this order. Swapping nameText and priceText would compile
   * and silently show each value in the other view.
   */
  protected FilterItemStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZBadgeContainerView badgeContainer, ZAvatarView avatar, ShopTraitListView traitList,
      TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.avatar = avatar;
    this.traitList = traitList;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setItem(@Nullable FilterItemUIModel.StoreUIModel item);

  @Nullable
  public FilterItemUIModel.StoreUIModel getItem() {
    return item;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FilterItemStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, and it goes through the component overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemStoreItemBinding>inflateInternal(inflater, R.layout.filter_item_store_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FilterItemStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemStoreItemBinding>inflateInternal(inflater, R.layout.filter_item_store_item, null, false, component);
  }

  public static FilterItemStoreItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for filter_item_store_item and casts it to this type.
    return (FilterItemStoreItemBinding)bind(component, view, R.layout.filter_item_store_item);
  }
}
