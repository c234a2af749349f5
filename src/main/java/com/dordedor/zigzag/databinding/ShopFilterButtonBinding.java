/*
 * Declares the binding for the shop_filter_button layout, with two bindable values (an
 * ActionMediator named filterButton and a ShopFilterItemUiModel) and no exposed views. Each static
 * factory either binds an existing view or inflates the layout. Every path passes
 * R.layout.shop_filter_button, so the binding type matches the layout. The values are read back
 * through the getters, while setting them and any view update belong to the abstract setters'
 * implementation.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShopFilterItemUiModel;

public abstract class ShopFilterButtonBinding extends ViewDataBinding {
  /**
   * Both bindable fields start null and stay null until the subclass setters run, so either getter
   * may return null.
   */
  @Bindable
  protected ActionMediator filterButton;

  @Bindable
  protected ShopFilterItemUiModel filterItem;

  protected ShopFilterButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ShopFilterButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopFilterButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (ShopFilterButtonBinding)bind(component, view, R.layout.shop_filter_button);
  }

  @NonNull
  public static ShopFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths produce the
    // same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShopFilterButtonBinding)inflateInternal(inflater, R.layout.shop_filter_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied and the caller adds
    // the root itself.
    return (ShopFilterButtonBinding)inflateInternal(inflater, R.layout.shop_filter_button, null, false, component);
  }

  @Nullable
  public ActionMediator getFilterButton() {
    return filterButton;
  }

  @Nullable
  public ShopFilterItemUiModel getFilterItem() {
    return filterItem;
  }

  public abstract void setFilterButton(@Nullable ActionMediator filterButton);

  public abstract void setFilterItem(@Nullable ShopFilterItemUiModel filterItem);
}
