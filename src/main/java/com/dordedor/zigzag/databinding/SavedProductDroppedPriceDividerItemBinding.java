/*
 * Binds the saved product dropped price divider item layout. It holds an ImageView, a price
 * TextView and two ZDividerHorizontal1 dividers. There are no bindable variables and no setters,
 * so callers fill these views directly through the public final fields. Each static factory
 * inflates saved_product_dropped_price_divider_item or binds an existing root through
 * ViewDataBinding, with DataBindingUtil's default component unless one is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class SavedProductDroppedPriceDividerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceText;

  /**
   * topDivider and bottomDivider are separate fields, so each can be changed on its own.
   */
  @NonNull
  public final ZDividerHorizontal1 topDivider;

  @NonNull
  public final ZDividerHorizontal1 bottomDivider;

  /**
   * Only a subclass calls this, after all four views have been found in the inflated root. Each is
   * stored once in a final field.
   */
  protected SavedProductDroppedPriceDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView priceText, ZDividerHorizontal1 topDivider,
      ZDividerHorizontal1 bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.priceText = priceText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static SavedProductDroppedPriceDividerItemBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against a
    // container. Use inflateViewAttached for list items that need those attributes.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedProductDroppedPriceDividerItemBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SavedProductDroppedPriceDividerItemBinding inflateViewAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent gives layout params but the root is not added to it. With
    // true, it is added.
    return ViewDataBinding.<SavedProductDroppedPriceDividerItemBinding>inflateInternal(inflater, R.layout.saved_product_dropped_price_divider_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SavedProductDroppedPriceDividerItemBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout id as the attached overload, but always with a null parent and no
    // attachment.
    return ViewDataBinding.<SavedProductDroppedPriceDividerItemBinding>inflateInternal(inflater, R.layout.saved_product_dropped_price_divider_item, null, false, component);
  }

  public static SavedProductDroppedPriceDividerItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductDroppedPriceDividerItemBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of saved_product_dropped_price_divider_item, because the result of
    // bind is cast to this type.
    return (SavedProductDroppedPriceDividerItemBinding)bind(component, view, R.layout.saved_product_dropped_price_divider_item);
  }
}
