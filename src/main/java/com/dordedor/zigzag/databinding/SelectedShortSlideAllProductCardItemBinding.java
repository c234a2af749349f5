/*
 * Abstract data binding for the selected_short_slide_all_product_card_item layout, whose only
 * looked-up view is a vertical product card, with a bindable card UI model. The inflate overloads
 * build a new view tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * Setting the model is left to the subclass, and getViewModel returns the protected field.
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
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideAllProductCardUIModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class SelectedShortSlideAllProductCardItemBinding extends ViewDataBinding {
  @NonNull
  public final ZProductCardVertical productCard;

  @Bindable
  protected SelectedShortSlideAllProductCardUIModel viewModel;

  /**
   * _localFieldCount sets how many observed fields the base class tracks; productCard is the view
   * the subclass found in the layout.
   */
  protected SelectedShortSlideAllProductCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZProductCardVertical productCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCard = productCard;
  }

  /**
   * Abstract so the subclass can store the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SelectedShortSlideAllProductCardUIModel viewModel);

  @Nullable
  public SelectedShortSlideAllProductCardUIModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SelectedShortSlideAllProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedShortSlideAllProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the card root detached, as a list adapter
    // creating an item view needs.
    return ViewDataBinding.<SelectedShortSlideAllProductCardItemBinding>inflateInternal(inflater, R.layout.selected_short_slide_all_product_card_item, null, false, component);
  }

  @NonNull
  public static SelectedShortSlideAllProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedShortSlideAllProductCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedShortSlideAllProductCardItemBinding>inflateInternal(inflater, R.layout.selected_short_slide_all_product_card_item, root, attachToRoot, component);
  }

  public static SelectedShortSlideAllProductCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedShortSlideAllProductCardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout's id to the base class, which creates the binding from the view's tags;
    // the cast then narrows it to this type.
    return (SelectedShortSlideAllProductCardItemBinding)bind(component, view, R.layout.selected_short_slide_all_product_card_item);
  }
}
