/*
 * Binds the sale_chip_filter_item_view_holder layout, which exposes no view fields. It holds only
 * two bindable variables: an ActionMediator named filter and a SaleListItem.ChipFilterItem named
 * filterItem. A caller inflates or binds through the static overloads, then supplies both
 * variables through the abstract setters that a concrete subclass implements. The getters return
 * the stored fields.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SaleListItem;

public abstract class SaleChipFilterItemViewHolderBinding extends ViewDataBinding {
  /**
   * Both bindable fields start null and are read back unchanged by the getters.
   */
  @Bindable
  protected ActionMediator filter;

  @Bindable
  protected SaleListItem.ChipFilterItem filterItem;

  /**
   * Takes only the base arguments, since this class holds no view fields.
   */
  protected SaleChipFilterItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; how the value is applied to the layout is left to the subclass.
   */
  public abstract void setFilter(@Nullable ActionMediator filter);

  @Nullable
  public ActionMediator getFilter() {
    return filter;
  }

  public abstract void setFilterItem(@Nullable SaleListItem.ChipFilterItem filterItem);

  @Nullable
  public SaleListItem.ChipFilterItem getFilterItem() {
    return filterItem;
  }

  @NonNull
  public static SaleChipFilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path: it ends in inflateInternal with a null parent and attachToRoot
    // false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleChipFilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleChipFilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleChipFilterItemViewHolderBinding>inflateInternal(inflater, R.layout.sale_chip_filter_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SaleChipFilterItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleChipFilterItemViewHolderBinding>inflateInternal(inflater, R.layout.sale_chip_filter_item_view_holder, null, false, component);
  }

  public static SaleChipFilterItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleChipFilterItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sale_chip_filter_item_view_holder.
    return (SaleChipFilterItemViewHolderBinding)bind(component, view, R.layout.sale_chip_filter_item_view_holder);
  }
}
