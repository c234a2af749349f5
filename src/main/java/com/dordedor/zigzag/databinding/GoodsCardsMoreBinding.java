/*
 * Holds the three views of the ddp_item_goods_cards_more layout (an ImageView, an
 * AspectRatioImageView and a TextView) together with a DDPCarouselMoreUIModel variable, and gives
 * the static ways to create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and both bind overloads pass the same
 * id to the library's bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Pushing the model into the views is left to the concrete
 * subclass through setViewModel.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel;
import com.dordedor.zigzag.ui.widgets.image.AspectRatioImageView;

public abstract class GoodsCardsMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AspectRatioImageView thumbnail;

  @NonNull
  public final TextView label;

  /**
   * getViewModel returns this field as it is, so the getter gives null until something assigns it.
   */
  @Bindable
  protected DDPCarouselMoreUIModel mViewModel;

  protected GoodsCardsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AspectRatioImageView thumbnail, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.thumbnail = thumbnail;
    this.label = label;
  }

  public abstract void setViewModel(@Nullable DDPCarouselMoreUIModel viewModel);

  @Nullable
  public DDPCarouselMoreUIModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsCardsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsCardsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsCardsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to the inflater, so with attachToRoot false the
    // root view is not added to root and the caller must add it.
    return ViewDataBinding.<GoodsCardsMoreBinding>inflateInternal(inflater, R.layout.ddp_item_goods_cards_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsCardsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself.
    return ViewDataBinding.<GoodsCardsMoreBinding>inflateInternal(inflater, R.layout.ddp_item_goods_cards_more, null, false, component);
  }

  public static GoodsCardsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsCardsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the library looks up or
    // creates the binding registered for that layout id.
    return (GoodsCardsMoreBinding)bind(component, view, R.layout.ddp_item_goods_cards_more);
  }
}
