/*
 * Wraps the sale_chip_filter_view_holder layout, exposing a SalePageRecyclerView and two bindable
 * variables: category, typed ActionMediator, and chipFilter, typed ChipFilterListItem. Each
 * variable has an abstract setter implemented by the concrete subclass and a getter that returns
 * the matching field. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component before delegating to the ones that build or wrap the view tree.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView;

public abstract class SaleChipFilterViewHolderBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final SalePageRecyclerView recyclerView;

  /**
   * Holds the value passed to setCategory, typed as ActionMediator. It is
   * null until that setter runs.
   */
  @androidx.databinding.Bindable
  protected actions.ActionMediator category;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.SaleListItem.ChipFilterListItem chipFilter;

  protected SaleChipFilterViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SalePageRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The two setters are independent and both accept null; nothing in this class requires calling
   * them in a particular order.
   */
  public abstract void setCategory(
      @androidx.annotation.Nullable actions.ActionMediator category);

  @androidx.annotation.Nullable
  public actions.ActionMediator getCategory() {
    return category;
  }

  public abstract void setChipFilter(
      @androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SaleListItem.ChipFilterListItem chipFilter);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.SaleListItem.ChipFilterListItem getChipFilter() {
    return chipFilter;
  }

  @androidx.annotation.NonNull
  public static SaleChipFilterViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SaleChipFilterViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards; with a non-null root and attachToRoot false,
    // root only lends layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SaleChipFilterViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SaleChipFilterViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sale_chip_filter_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SaleChipFilterViewHolderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (SaleChipFilterViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sale_chip_filter_view_holder, null, false, component);
  }

  public static SaleChipFilterViewHolderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleChipFilterViewHolderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an existing view tree built from sale_chip_filter_view_holder and casts the library's
    // result to this type.
    return (SaleChipFilterViewHolderBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.sale_chip_filter_view_holder);
  }
}
