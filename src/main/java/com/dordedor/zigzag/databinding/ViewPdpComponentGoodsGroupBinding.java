/*
 * Binds the view_pdp_component_goods_group layout: a horizontal divider, a nested goods-group
 * binding, and two bindable variables, the goods-group view model and an action mediator handler.
 * The short inflate and bind overloads supply DataBindingUtil's default component to the
 * deprecated ones. Those in turn pass this layout id to ViewDataBinding. The setters are abstract,
 * so how the model and handler are applied is decided by the concrete subclass.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.goods_group.PDPGoodsGroupComponentViewModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;

public abstract class ViewPdpComponentGoodsGroupBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal8 divider;

  /**
   * Returned by getGoodsGroupModel without checks, so it is null until a model is assigned.
   */
  @Bindable
  protected PDPGoodsGroupComponentViewModel goodsGroupModel;

  @Bindable
  protected ActionMediator handler;

  /**
   * UxItemGoodsGroupBinding has no import, so it resolves to a class in this package.
   */
  @NonNull
  public final UxItemGoodsGroupBinding goodsGroupView;

  protected ViewPdpComponentGoodsGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZDividerHorizontal8 divider, UxItemGoodsGroupBinding goodsGroupView) {
    // _localFieldCount goes to ViewDataBinding unchanged. Both references are stored without
    // checks, so callers rely on the subclass passing non-null values as the @NonNull fields
    // promise.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.goodsGroupView = goodsGroupView;
  }

  public abstract void setGoodsGroupModel(@Nullable PDPGoodsGroupComponentViewModel goodsGroupModel);

  @Nullable
  public PDPGoodsGroupComponentViewModel getGoodsGroupModel() {
    return goodsGroupModel;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  @NonNull
  public static ViewPdpComponentGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPdpComponentGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPdpComponentGoodsGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_goods_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment leave it to the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<ViewPdpComponentGoodsGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_goods_group, null, false, component);
  }

  public static ViewPdpComponentGoodsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentGoodsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so a view inflated from a different layout will not produce this type.
    return (ViewPdpComponentGoodsGroupBinding)bind(component, view, R.layout.view_pdp_component_goods_group);
  }
}
