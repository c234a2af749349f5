/*
 * Declares the binding for the all-read item in the bookmarked-shop collection goods list: one
 * LottieAnimationView and a bindable CollectionItemModel.AllReadItemModel. A concrete subclass
 * implements setItem and binds it to the view. This class keeps the view reference, returns the
 * stored item and offers inflate and bind factories for the
 * shops_bookmark_collection_goods_all_read layout, using the default DataBindingComponent unless
 * one is given.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.presentation.model.CollectionItemModel;

public abstract class ShopsBookmarkCollectionGoodsAllReadBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Null until setItem stores a model; getItem returns whatever was stored.
   */
  @Bindable
  protected CollectionItemModel.AllReadItemModel item;

  /**
   * The animation view is the only view reference; _localFieldCount goes to the base class.
   */
  protected ShopsBookmarkCollectionGoodsAllReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setItem(@Nullable CollectionItemModel.AllReadItemModel item);

  @Nullable
  public CollectionItemModel.AllReadItemModel getItem() {
    return item;
  }

  @NonNull
  public static ShopsBookmarkCollectionGoodsAllReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether root receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopsBookmarkCollectionGoodsAllReadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopsBookmarkCollectionGoodsAllReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ShopsBookmarkCollectionGoodsAllReadBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.shops_bookmark_collection_goods_all_read, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShopsBookmarkCollectionGoodsAllReadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned view itself.
    return ViewDataBinding.<ShopsBookmarkCollectionGoodsAllReadBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.shops_bookmark_collection_goods_all_read, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ShopsBookmarkCollectionGoodsAllReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsBookmarkCollectionGoodsAllReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShopsBookmarkCollectionGoodsAllReadBinding)bind(component, view, com.dordedor.zigzag.R.layout.shops_bookmark_collection_goods_all_read);
  }
}
