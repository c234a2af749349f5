/*
 * Exposes the product card view of the ddp_item_goods_card layout, plus two bindable inputs: a
 * CarouselIconItem and a ResultCallback. Static factories inflate or bind that layout. They end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, both keyed by
 * R.layout.ddp_item_goods_card. The setters are abstract, and the getters return what the
 * implementing subclass last stored.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class GoodsCardBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCard;

  /**
   * Filled only by the subclass's setComponent. Null until a component is supplied through it.
   */
  @Bindable
  protected CarouselIconItem mComponent;

  /**
   * Filled only by the subclass's setAtfItem. It is kept apart from mComponent, so the two can be
   * set in any order.
   */
  @Bindable
  protected ResultCallback mAtfItem;

  protected GoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  public abstract void setComponent(@Nullable CarouselIconItem component);

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public CarouselIconItem getComponent() {
    return mComponent;
  }

  @Nullable
  public ResultCallback getAtfItem() {
    return mAtfItem;
  }

  @NonNull
  public static GoodsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToRoot false. The caller
    // must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsCardBinding>inflateInternal(inflater, R.layout.ddp_item_goods_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GoodsCardBinding>inflateInternal(inflater, R.layout.ddp_item_goods_card, null, false, component);
  }

  public static GoodsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of ddp_item_goods_card, so that the binding made for
    // it is a GoodsCardBinding.
    return (GoodsCardBinding)bind(component, view, R.layout.ddp_item_goods_card);
  }
}
