/*
 * Declares the abstract binding type for the shops_bookmark_collection_goods_item layout. It
 * exposes the product card view and two bindable variables, an ActionMediator and a goods card
 * model, whose setters a concrete subclass implements. The static inflate and bind methods obtain
 * the instance through the base class and cast it to this type, using DataBindingUtil's default
 * component when none is given.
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
import com.dordedor.zigzag.presentation.model.CollectionItemModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class ShopsBookmarkCollectionGoodsItemBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCard;

  @Bindable
  protected ActionMediator bookmarkItem;

  @Bindable
  protected CollectionItemModel.GoodsCardItemModel product;

  /**
   * The local field count passed by the subclass sizes the observer slots in the base class.
   */
  protected ShopsBookmarkCollectionGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  /**
   * The getter below returns the value the subclass's setter stored.
   */
  public abstract void setBookmarkItem(@Nullable ActionMediator bookmarkItem);

  @Nullable
  public ActionMediator getBookmarkItem() {
    return bookmarkItem;
  }

  public abstract void setProduct(@Nullable CollectionItemModel.GoodsCardItemModel product);

  @Nullable
  public CollectionItemModel.GoodsCardItemModel getProduct() {
    return product;
  }

  @NonNull
  public static ShopsBookmarkCollectionGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsBookmarkCollectionGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ShopsBookmarkCollectionGoodsItemBinding)inflateInternal(inflater, R.layout.shops_bookmark_collection_goods_item, null, false, bindingComponent);
  }

  @NonNull
  public static ShopsBookmarkCollectionGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated root to root; false only uses root for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsBookmarkCollectionGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ShopsBookmarkCollectionGoodsItemBinding)inflateInternal(inflater, R.layout.shops_bookmark_collection_goods_item, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of this layout; the cast assumes the resulting binding is of this
   * type.
   */
  public static ShopsBookmarkCollectionGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsBookmarkCollectionGoodsItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ShopsBookmarkCollectionGoodsItemBinding)bind(bindingComponent, view, R.layout.shops_bookmark_collection_goods_item);
  }
}
