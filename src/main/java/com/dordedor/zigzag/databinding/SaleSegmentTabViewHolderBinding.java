/*
 * Binds the sale_segment_tab_view_holder layout, whose only exposed view is a
 * SaleSegmentFilterView, to two variables: an ItemClickHandler and a
 * SaleListItem.SaleSegmentTabItem. After inflate or bind, both are passed in through the abstract
 * setters, while each getter only returns its protected field. The inflate and bind overloads all
 * use that layout id and the default binding component unless one is given.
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
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.presentation.ui.sale.SaleSegmentFilterView;
import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SaleSegmentTabViewHolderBinding extends ViewDataBinding {
  /**
   * Starts as null, as segmentFilterItem does; getItemViewModel hands the field back unchanged.
   */
  @Bindable
  protected ItemClickHandler itemViewModel;

  @Bindable
  protected SaleListItem.SaleSegmentTabItem segmentFilterItem;

  @NonNull
  public final SaleSegmentFilterView segmentFilterView;

  /**
   * Only one view is stored as a field, assigned once and kept final.
   */
  protected SaleSegmentTabViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SaleSegmentFilterView segmentFilterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentFilterView = segmentFilterView;
  }

  public abstract void setItemViewModel(@Nullable ItemClickHandler itemViewModel);

  @Nullable
  public ItemClickHandler getItemViewModel() {
    return itemViewModel;
  }

  public abstract void setSegmentFilterItem(@Nullable SaleListItem.SaleSegmentTabItem segmentFilterItem);

  @Nullable
  public SaleListItem.SaleSegmentTabItem getSegmentFilterItem() {
    return segmentFilterItem;
  }

  @NonNull
  public static SaleSegmentTabViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleSegmentTabViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the parent, such as a RecyclerView, adds this view itself; a
    // view that already has a parent cannot be added to another.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleSegmentTabViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the base result; a layout mapped to another binding class would fail here with
    // ClassCastException.
    return (SaleSegmentTabViewHolderBinding)inflateInternal(inflater, R.layout.sale_segment_tab_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SaleSegmentTabViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SaleSegmentTabViewHolderBinding)inflateInternal(inflater, R.layout.sale_segment_tab_view_holder, null, false, component);
  }

  public static SaleSegmentTabViewHolderBinding bind(@NonNull View view) {
    // Wraps an already inflated view; it has to be the root of sale_segment_tab_view_holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleSegmentTabViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SaleSegmentTabViewHolderBinding)bind(component, view, R.layout.sale_segment_tab_view_holder);
  }
}
