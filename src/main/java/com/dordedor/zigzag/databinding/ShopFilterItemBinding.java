/*
 * Abstract binding for the shop_filter_item layout, exposing its LinearLayout container, its
 * RecyclerView list, and two bindable variables: an ActionMediator and a ShopFilterUIModel. The
 * setters are abstract, so a subclass owns dirty tracking and rebind requests, while the getters
 * read the protected fields directly. The inflate and bind overloads route through ViewDataBinding
 * with either the default or a given component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShopFilterUIModel;

import actions.ActionMediator;

public abstract class ShopFilterItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected ActionMediator data;

  @Bindable
  protected ShopFilterUIModel viewModel;

  protected ShopFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView list) {
    // The two views arrive already resolved and are stored once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
  }

  public abstract void setData(@Nullable ActionMediator data);

  @Nullable
  public ActionMediator getData() {
    // Returns the field as the subclass last stored it; it stays null until setData writes it.
    return data;
  }

  public abstract void setViewModel(@Nullable ShopFilterUIModel viewModel);

  @Nullable
  public ShopFilterUIModel getViewModel() {
    // Null until setViewModel writes the field.
    return viewModel;
  }

  @NonNull
  public static ShopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopFilterItemBinding>inflateInternal(inflater, R.layout.shop_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShopFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view stays detached until the caller
    // adds it.
    return ViewDataBinding.<ShopFilterItemBinding>inflateInternal(inflater, R.layout.shop_filter_item, null, false, component);
  }

  public static ShopFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the shop_filter_item layout id and casts it to this type.
    return (ShopFilterItemBinding)bind(component, view, R.layout.shop_filter_item);
  }
}
