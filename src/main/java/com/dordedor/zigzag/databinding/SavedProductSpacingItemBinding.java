/*
 * Exposes one spacing view from a layout together with a bindable
 * SavedProductUiModel.SpacingUiModel slot. The concrete subclass implements the setter, and the
 * getter returns the stored value. Static factories inflate the layout or wrap an already inflated
 * view, using DataBindingUtil's default component when none is passed.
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
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;

public abstract class SavedProductSpacingItemBinding extends ViewDataBinding {
  /**
   * This field is declared as a plain View, so callers get no subtype-specific API through it.
   */
  @NonNull
  public final View spacingView;

  /**
   * This is null until the subclass setter stores a SpacingUiModel; the getter below reads it back
   * unchanged.
   */
  @Bindable
  protected SavedProductUiModel.SpacingUiModel spacingItem;

  protected SavedProductSpacingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View spacingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacingView = spacingView;
  }

  public abstract void setSpacingItem(@Nullable SavedProductUiModel.SpacingUiModel spacingItem);

  @Nullable
  public SavedProductUiModel.SpacingUiModel getSpacingItem() {
    return spacingItem;
  }

  @NonNull
  public static SavedProductSpacingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductSpacingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, which is looked up through DataBindingUtil on each
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductSpacingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SavedProductSpacingItemBinding>inflateInternal(inflater, R.layout.saved_product_spacing_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedProductSpacingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the returned view stands alone until a caller
    // adds it to a parent.
    return ViewDataBinding.<SavedProductSpacingItemBinding>inflateInternal(inflater, R.layout.saved_product_spacing_item, null, false, component);
  }

  public static SavedProductSpacingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductSpacingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view of this layout instead of inflating; the cast assumes that
    // match.
    return (SavedProductSpacingItemBinding)bind(component, view, R.layout.saved_product_spacing_item);
  }
}
