/*
 * Declares the binding base for the chip button grid group layout. It holds the layout's
 * RecyclerView and title TextView, plus a bindable ChipButtonGridGroupUIModel item. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id, and bind goes through
 * ViewDataBinding.bind. Callers therefore get a concrete subclass that implements setItem and
 * applies the item to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ChipButtonGridGroupUIModel;

public abstract class ChipButtonGridGroupBinding extends ViewDataBinding {

  /**
   * Only the subclass's setItem stores this value, and getItem reads it back, so it stays null
   * until setItem is called.
   */
  @Bindable
  protected ChipButtonGridGroupUIModel item;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView groupTitle;

  /**
   * Takes views the subclass has already located, and does no view lookup of its own.
   */
  protected ChipButtonGridGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView groupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.groupTitle = groupTitle;
  }

  public abstract void setItem(@Nullable ChipButtonGridGroupUIModel item);

  @Nullable
  public ChipButtonGridGroupUIModel getItem() {
    return item;
  }

  @NonNull
  public static ChipButtonGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads fill in DataBindingUtil's default component and fall through to the
    // deprecated forms.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipButtonGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipButtonGridGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters, and attachToRoot true also adds the
    // inflated view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_chip_button_grid_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChipButtonGridGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_chip_button_grid_group, null, false, component);
  }

  public static ChipButtonGridGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipButtonGridGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from this layout, whose binding is a subclass of this class.
    return (ChipButtonGridGroupBinding) ViewDataBinding.bind(component, view, R.layout.view_ux_item_chip_button_grid_group);
  }
}
