/*
 * Connects the sale_tab_component layout to a single SalePageRecyclerView and four bindable
 * values: an ItemClickHandler, a SaleTabListModel, a ResultCallback held as mHeaderInfo and a
 * TrackingStore held as mSortInfo. An instance comes from inflate or bind, which pass the
 * sale_tab_component layout id and, unless given, the default component to ViewDataBinding. The
 * values are then set through the abstract setters. Each getter returns the matching protected
 * field, which is null until assigned.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.atf.TrackingStore;
import com.dordedor.zigzag.presentation.model.SaleListItem.SaleTabListModel;
import com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SaleTabComponentBinding extends ViewDataBinding {
  /**
   * The only child view this class exposes directly.
   */
  @NonNull
  public final SalePageRecyclerView recyclerView;

  @Bindable
  protected ItemClickHandler mItem;

  @Bindable
  protected SaleTabListModel mTabList;

  /**
   * Declared with type ResultCallback under the name mHeaderInfo; the type, not the name, is what
   * the setter accepts.
   */
  @Bindable
  protected ResultCallback mHeaderInfo;

  /**
   * Declared with type TrackingStore under the name mSortInfo.
   */
  @Bindable
  protected TrackingStore mSortInfo;

  /**
   * The only view argument is recyclerView, which follows the three base arguments.
   */
  protected SaleTabComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SalePageRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The four setters are independent, and the concrete subclass decides how each value, or null,
   * affects the view.
   */
  public abstract void setItem(@Nullable ItemClickHandler item);

  @Nullable
  public ItemClickHandler getItem() {
    return mItem;
  }

  public abstract void setTabList(@Nullable SaleTabListModel tabList);

  @Nullable
  public SaleTabListModel getTabList() {
    return mTabList;
  }

  /**
   * Takes a ResultCallback; a value of any other type will not compile here.
   */
  public abstract void setHeaderInfo(@Nullable ResultCallback headerInfo);

  @Nullable
  public ResultCallback getHeaderInfo() {
    return mHeaderInfo;
  }

  public abstract void setSortInfo(@Nullable TrackingStore sortInfo);

  @Nullable
  public TrackingStore getSortInfo() {
    return mSortInfo;
  }

  @NonNull
  public static SaleTabComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the component is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleTabComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SaleTabComponentBinding bind(@NonNull View view) {
    // Expects a view inflated from sale_tab_component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SaleTabComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SaleTabComponentBinding)ViewDataBinding.<SaleTabComponentBinding>inflateInternal(inflater, R.layout.sale_tab_component, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static SaleTabComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SaleTabComponentBinding)ViewDataBinding.<SaleTabComponentBinding>inflateInternal(inflater, R.layout.sale_tab_component, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SaleTabComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Three arguments select the inherited static ViewDataBinding.bind(Object, View, int).
    return (SaleTabComponentBinding)ViewDataBinding.<SaleTabComponentBinding>bind(component, view, R.layout.sale_tab_component);
  }
}
