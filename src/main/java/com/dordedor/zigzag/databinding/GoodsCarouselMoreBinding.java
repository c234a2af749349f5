/*
 * Binds the view_ux_item_goods_carousel_more layout, holding its image, spacer and label views and
 * four bindable inputs: an ActionMediator listener, a Float progress, a
 * GoodsCarouselListUIModel.CarouselMoreUIModel item and an Integer index. Callers create it
 * through inflate or bind and then call the abstract setters, whose implementation in a concrete
 * subclass fills the protected fields that the getters return.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel;

import actions.ActionMediator;

public abstract class GoodsCarouselMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * An android.widget.Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView label;

  @Bindable
  protected ActionMediator mListener;

  /**
   * Boxed Float and Integer, so progress and index can be null; each getter returns null until its
   * matching setter runs.
   */
  @Bindable
  protected Float mProgress;

  @Bindable
  protected GoodsCarouselListUIModel.CarouselMoreUIModel mGoodsItem;

  @Bindable
  protected Integer mIndex;

  /**
   * The three views are taken from the inflated hierarchy and kept in final fields for the
   * binding's life.
   */
  protected GoodsCarouselMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Space spacer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.spacer = spacer;
    this.label = label;
  }

  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return mListener;
  }

  public abstract void setProgress(@Nullable Float progress);

  @Nullable
  public Float getProgress() {
    return mProgress;
  }

  public abstract void setGoodsItem(
      @Nullable GoodsCarouselListUIModel.CarouselMoreUIModel goodsItem);

  @Nullable
  public GoodsCarouselListUIModel.CarouselMoreUIModel getGoodsItem() {
    return mGoodsItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static GoodsCarouselMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached copy of the layout with no parent, for a caller that adds it to a
    // container itself.
    return ViewDataBinding.<GoodsCarouselMoreBinding>inflateInternal(inflater, R.layout.view_ux_item_goods_carousel_more, null, false, component);
  }

  @NonNull
  public static GoodsCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsCarouselMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of the two inflateInternal calls, which name the same
    // layout, so only the parent and attach arguments differ.
    return ViewDataBinding.<GoodsCarouselMoreBinding>inflateInternal(inflater, R.layout.view_ux_item_goods_carousel_more, root, attachToRoot, component);
  }

  public static GoodsCarouselMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsCarouselMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodsCarouselMoreBinding)bind(component, view, R.layout.view_ux_item_goods_carousel_more);
  }
}
