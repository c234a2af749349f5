/*
 * Binds the saved_product_shops_item layout: two ImageViews, a ShopLogoView and two TextViews for
 * a shop row. It also holds two bindable variables, an ItemClickHandler and a UiModel.ShopUIModel.
 * Callers get an instance from the static bind or inflate methods, each of which passes the layout
 * id and a binding component to the base class and casts the result to this type. Each variable is
 * then set through its own abstract setter.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.product.shops.UiModel;
import com.dordedor.zigzag.ui.widgets.ShopLogoView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * Abstract because both setters lack bodies; only a subclass implementing them can be returned by
 * the factories.
 */
public abstract class SavedProductShopsItemBinding extends ViewDataBinding {

   @NonNull
   public final ImageView shopImage;

   @NonNull
   public final ImageView shopBadge;

   @NonNull
   public final ShopLogoView shopLogo;

   @NonNull
   public final TextView shopName;

   @NonNull
   public final TextView shopDescription;

   /**
    * Read back by getViewModel; null until assigned.
    */
   @Bindable
   protected ItemClickHandler viewModel;

   /**
    * The type is the nested UiModel.ShopUIModel, not UiModel itself.
    */
   @Bindable
   protected UiModel.ShopUIModel shopModel;

  protected SavedProductShopsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView shopImage, ImageView shopBadge, ShopLogoView shopLogo,
      TextView shopName, TextView shopDescription) {
    // Runs first as Java requires; the views are then stored in the order received, and because
    // shopImage and shopBadge share a type, swapping them would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.shopImage = shopImage;
    this.shopBadge = shopBadge;
    this.shopLogo = shopLogo;
    this.shopName = shopName;
    this.shopDescription = shopDescription;
  }

  public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

  @Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  public abstract void setShopModel(@Nullable UiModel.ShopUIModel shopModel);

  @Nullable
  public UiModel.ShopUIModel getShopModel() {
    return shopModel;
  }

  public static SavedProductShopsItemBinding bind(@NonNull View view) {
    // Passes DataBindingUtil's default component, which is null if none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductShopsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from saved_product_shops_item.
    return (SavedProductShopsItemBinding)bind(component, view, R.layout.saved_product_shops_item);
  }

  @NonNull
  public static SavedProductShopsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductShopsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductShopsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SavedProductShopsItemBinding)inflateInternal(inflater, R.layout.saved_product_shops_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SavedProductShopsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SavedProductShopsItemBinding)inflateInternal(inflater, R.layout.saved_product_shops_item, null, false, component);
  }
}
