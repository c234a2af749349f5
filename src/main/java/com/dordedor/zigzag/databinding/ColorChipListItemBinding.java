/*
 * Wraps the color chip list item layout, keeping one ColorChipView reference and a bindable
 * ColorChipUIModel that is set through the abstract setColorChip. An instance comes either from
 * inflating color_chip_list_item through ViewDataBinding.inflateInternal or from binding an
 * existing view of that layout. The overloads without a component fill in DataBindingUtil's
 * default component.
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
import com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipListItem;
import com.dordedor.zigzag.presentation.ui.common.decorator.product_card.color_chip.ColorChipView;

public abstract class ColorChipListItemBinding extends ViewDataBinding {
  @NonNull
  public final ColorChipView colorChipView;

  /**
   * Holds null until assigned; getColorChip returns this same reference, not a copy.
   */
  @Bindable
  protected ColorChipListItem.ColorChipUIModel colorChip;

  protected ColorChipListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorChipView colorChipView) {
    // _localFieldCount tells the base class how many observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorChipView = colorChipView;
  }

  /**
   * A subclass implements this, so the getter can only report whatever that implementation stores
   * in colorChip.
   */
  public abstract void setColorChip(@Nullable ColorChipListItem.ColorChipUIModel colorChip);

  @Nullable
  public ColorChipListItem.ColorChipUIModel getColorChip() {
    return colorChip;
  }

  @NonNull
  public static ColorChipListItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorChipListItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflateView and inflateViewWithParent both route to the deprecated component overloads, so
    // the layout id appears only in those overloads and in bindViewWithComponent.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorChipListItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ColorChipListItemBinding>inflateInternal(inflater, R.layout.color_chip_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ColorChipListItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation as the parent overload, with parent null and attachToParent false, so the
    // returned root is detached.
    return ViewDataBinding.<ColorChipListItemBinding>inflateInternal(inflater, R.layout.color_chip_list_item, null, false, component);
  }

  public static ColorChipListItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorChipListItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from color_chip_list_item; the cast to this type depends on
    // that layout matching.
    return (ColorChipListItemBinding)ViewDataBinding.bind(component, view, R.layout.color_chip_list_item);
  }
}
