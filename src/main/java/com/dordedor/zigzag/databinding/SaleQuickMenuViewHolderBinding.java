/*
 * Binds the sale quick menu view holder layout, exposing its one SalePageRecyclerView and four
 * bindable variables: a click handler in state, the quick menu model, an impression logger of
 * TrackingStore type, and a click logger of ResultCallback type. Callers get an instance from a
 * static inflate or bind method and set each variable through its setter; all the setters are
 * abstract and implemented by a concrete subclass. The getters only return the fields, so they
 * show just what has been stored there.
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
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.dordedor.zigzag.presentation.ui.home.sale.SalePageRecyclerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SaleQuickMenuViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SalePageRecyclerView menuRecyclerView;

  @Bindable
  protected ItemClickHandler state;

  @Bindable
  protected SaleListItem.QuickMenuItem model;

  @Bindable
  protected TrackingStore impressionLogger;

  @Bindable
  protected ResultCallback clickLogger;

  /**
   * The menu list is the only view argument; the other two arguments go unchanged to the base
   * class.
   */
  protected SaleQuickMenuViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SalePageRecyclerView menuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
  }

  /**
   * Abstract like the other three setters; each accepts null, and nothing here enforces an order
   * of calls among them.
   */
  public abstract void setState(@Nullable ItemClickHandler state);

  @Nullable
  public ItemClickHandler getState() {
    return state;
  }

  public abstract void setModel(@Nullable SaleListItem.QuickMenuItem model);

  @Nullable
  public SaleListItem.QuickMenuItem getModel() {
    return model;
  }

  public abstract void setClickLogger(@Nullable ResultCallback clickLogger);

  @Nullable
  public ResultCallback getClickLogger() {
    return clickLogger;
  }

  public abstract void setImpressionLogger(@Nullable TrackingStore impressionLogger);

  @Nullable
  public TrackingStore getImpressionLogger() {
    return impressionLogger;
  }

  @NonNull
  public static SaleQuickMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleQuickMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated instance of this layout.
   */
  public static SaleQuickMenuViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaleQuickMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the quick menu layout resource.
    return ViewDataBinding.<SaleQuickMenuViewHolderBinding>inflateInternal(inflater, R.layout.sale_quick_menu_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SaleQuickMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaleQuickMenuViewHolderBinding>inflateInternal(inflater, R.layout.sale_quick_menu_view_holder, null, false, component);
  }

  @Deprecated
  public static SaleQuickMenuViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaleQuickMenuViewHolderBinding)bind(component, view, R.layout.sale_quick_menu_view_holder);
  }
}
