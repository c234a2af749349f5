/*
 * Binds the color_chip_more_list_item layout to a single bindable ColorChipListItem.MoreUIModel,
 * with no direct view fields. A caller inflates or binds the layout, then passes the model to
 * setColorChip; getColorChip returns what was last stored.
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

public abstract class ColorChipMoreListItemBinding extends ViewDataBinding {
  /**
   * The constructor leaves this unset, so it is null until setColorChip stores a model.
   */
  @Bindable
  protected ColorChipListItem.MoreUIModel mColorChip;

  protected ColorChipMoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass implements this; passing null is allowed and is what getColorChip then
   * returns.
   */
  public abstract void setColorChip(@Nullable ColorChipListItem.MoreUIModel colorChip);

  @Nullable
  public ColorChipListItem.MoreUIModel getColorChip() {
    return mColorChip;
  }

  @NonNull
  public static ColorChipMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so inflation uses a null root and attachToRoot false, and the caller
    // must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColorChipMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColorChipMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id; the view is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ColorChipMoreListItemBinding>inflateInternal(inflater, R.layout.color_chip_more_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorChipMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColorChipMoreListItemBinding>inflateInternal(inflater, R.layout.color_chip_more_list_item, null, false, component);
  }

  public static ColorChipMoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorChipMoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing hierarchy; the cast holds only when view was inflated from
    // color_chip_more_list_item.
    return (ColorChipMoreListItemBinding)bind(component, view, R.layout.color_chip_more_list_item);
  }
}
