/*
 * Declares three bindable variables, a ResultCallback, an ActionMediator and a GoodsUIModel, with
 * abstract setters a generated subclass must supply and getters that return the stored field.
 * Static inflate and bind helpers load or attach R.layout.ranking_goods_list_item and cast the
 * result to this type; the non-deprecated forms pass DataBindingUtil's default component to the
 * deprecated ones.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.RankingItemUIModel;
import actions.ActionMediator;

/**
 * Binding for R.layout.ranking_goods_list_item, whose root is the product image.
 */
public abstract class ProductImageBindingBase extends ViewDataBinding {
  /**
   * Protected so the subclass's setters can store into it; the getter below returns it unchanged,
   * null included.
   */
  @Bindable
  protected ResultCallback goodsModel;

  @Bindable
  protected ActionMediator rankingModel;

  @Bindable
  protected RankingItemUIModel.GoodsUIModel itemModel;

  /**
   * No child view fields are declared; callers reach the layout through getRoot.
   */
  protected ProductImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodsModel(@Nullable ResultCallback goodsModel);

  @Nullable
  public ResultCallback getGoodsModel() {
    return goodsModel;
  }

  public abstract void setRankingModel(@Nullable ActionMediator rankingModel);

  @Nullable
  public ActionMediator getRankingModel() {
    return rankingModel;
  }

  public abstract void setItemModel(@Nullable RankingItemUIModel.GoodsUIModel itemModel);

  @Nullable
  public RankingItemUIModel.GoodsUIModel getItemModel() {
    return itemModel;
  }

  @NonNull
  public static ProductImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to the inflation unchanged.
    return ViewDataBinding.<ProductImageBindingBase>inflateInternal(inflater, R.layout.ranking_goods_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductImageBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductImageBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, inflation uses a null root and does not attach.
    return ViewDataBinding.<ProductImageBindingBase>inflateInternal(inflater, R.layout.ranking_goods_list_item, null, false, component);
  }

  public static ProductImageBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductImageBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of ranking_goods_list_item instead of inflating a new one.
    return (ProductImageBindingBase)bind(component, view, R.layout.ranking_goods_list_item);
  }
}
