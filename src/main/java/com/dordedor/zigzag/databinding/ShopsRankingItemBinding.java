/*
 * Base type for the binding of the shops_ranking_item layout. It exposes the single
 * ShopsRankingItemView found there and a bindable item of type ShopRankingItemModel.ShopUIModel.
 * Static factories either inflate the layout or wrap a view already inflated from it. A subclass
 * implements setItem, and getItem returns the protected field, which is null until assigned.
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
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingItemView;

public abstract class ShopsRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final ShopsRankingItemView rankingItemView;

  @Bindable
  protected ShopRankingItemModel.ShopUIModel item;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots used by the
   * subclass.
   */
  protected ShopsRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopsRankingItemView rankingItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingItemView = rankingItemView;
  }

  public abstract void setItem(@Nullable ShopRankingItemModel.ShopUIModel item);

  @Nullable
  public ShopRankingItemModel.ShopUIModel getItem() {
    return item;
  }

  @NonNull
  public static ShopsRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the overload that inflates
    // R.layout.shops_ranking_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopsRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsRankingItemBinding>inflateInternal(inflater, R.layout.shops_ranking_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShopsRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ShopsRankingItemBinding>inflateInternal(inflater, R.layout.shops_ranking_item, null, false, component);
  }

  public static ShopsRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from shops_ranking_item.
    return (ShopsRankingItemBinding)bind(component, view, R.layout.shops_ranking_item);
  }
}
