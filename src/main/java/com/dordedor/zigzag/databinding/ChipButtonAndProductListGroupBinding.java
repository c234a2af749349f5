/*
 * Binds a group layout with a title, a spacer, a chip button list and a product list. The four
 * view references are final, are assigned once by the constructor from arguments that the
 * generated subclass supplies, and are public so callers can fill both RecyclerViews. The static
 * inflateChipGroup and bindChipGroup overloads all target
 * view_ux_item_chip_button_and_product_list_group. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated full overloads.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class ChipButtonAndProductListGroupBinding extends ViewDataBinding {
  /**
   * There are two separate RecyclerViews, this one for the chip buttons and productList below for
   * the products; neither gets an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView buttonList;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView productList;

  /**
   * The view arguments are stored exactly as given, because this class never looks them up in
   * _root itself; _localFieldCount goes straight to the superclass.
   */
  protected ChipButtonAndProductListGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView buttonList, Space spacer, TextView titleView,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonList = buttonList;
    this.spacer = spacer;
    this.titleView = titleView;
    this.productList = productList;
  }

  @NonNull
  public static ChipButtonAndProductListGroupBinding inflateChipGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so the result matches calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflateChipGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipButtonAndProductListGroupBinding inflateChipGroup(
      @NonNull LayoutInflater inflater) {
    return inflateChipGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChipButtonAndProductListGroupBinding inflateChipGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChipButtonAndProductListGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_button_and_product_list_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChipButtonAndProductListGroupBinding inflateChipGroup(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached and the
    // caller places it.
    return ViewDataBinding.<ChipButtonAndProductListGroupBinding>inflateInternal(inflater, R.layout.view_ux_item_chip_button_and_product_list_group, null, false, component);
  }

  public static ChipButtonAndProductListGroupBinding bindChipGroup(@NonNull View view) {
    return bindChipGroup(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipButtonAndProductListGroupBinding bindChipGroup(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from the group layout, and casts the generic result
    // to this binding type.
    return (ChipButtonAndProductListGroupBinding)bind(component, view, R.layout.view_ux_item_chip_button_and_product_list_group);
  }
}
