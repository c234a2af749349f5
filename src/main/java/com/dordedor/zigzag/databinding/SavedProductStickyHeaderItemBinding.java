/*
 * Holds the views of the saved_product_sticky_header_item layout (three small text buttons, a
 * title, a subtitle and a divider) and two variables: a StickyUiModel nested in
 * SavedProductUiModel.HeaderUiModel, and an ItemClickHandler. All inflate and bind overloads pass
 * R.layout.saved_product_sticky_header_item to ViewDataBinding and cast. The variables are set
 * through abstract setters implemented by the concrete subclass, and the getters return the stored
 * fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SavedProductStickyHeaderItemBinding extends ViewDataBinding {
  /**
   * The three buttons differ only by the position word in their names, and all are
   * ZTextButtonSmall, so a mix-up still compiles.
   */
  @NonNull
  public final ZTextButtonSmall firstButton;

  @NonNull
  public final ZTextButtonSmall secondButton;

  @NonNull
  public final ZTextButtonSmall thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  @Bindable
  protected SavedProductUiModel.HeaderUiModel.StickyUiModel sortItem;

  @Bindable
  protected ItemClickHandler itemHandler;

  protected SavedProductStickyHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextButtonSmall firstButton, ZTextButtonSmall secondButton,
      ZTextButtonSmall thirdButton, TextView titleText, TextView subtitleText, View divider) {
    // super must run first with component, root and observed-field count; the six view references
    // are then stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setSortItem(@Nullable SavedProductUiModel.HeaderUiModel.StickyUiModel sortItem);

  @Nullable
  public SavedProductUiModel.HeaderUiModel.StickyUiModel getSortItem() {
    return sortItem;
  }

  public abstract void setItemHandler(@Nullable ItemClickHandler itemHandler);

  @Nullable
  public ItemClickHandler getItemHandler() {
    return itemHandler;
  }

  @NonNull
  public static SavedProductStickyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, null unless registered, and inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductStickyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SavedProductStickyHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_sticky_header_item, null, false, component);
  }

  @NonNull
  public static SavedProductStickyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductStickyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent false with a non-null parent applies only the parent's layout parameters;
    // true also adds the root to parent.
    return (SavedProductStickyHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_sticky_header_item, parent, attachToParent, component);
  }

  public static SavedProductStickyHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductStickyHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SavedProductStickyHeaderItemBinding) ViewDataBinding.bind(component, view, R.layout.saved_product_sticky_header_item);
  }
}
