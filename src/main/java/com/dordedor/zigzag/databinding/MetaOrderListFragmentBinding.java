/*
 * Typed binding for the meta order list fragment layout. It pairs a ZEmptyViewMedium and a
 * RecyclerView with one bindable MetaOrderListViewModel variable. A subclass supplies
 * setMetaState; getMetaState only returns mMetaState, which is null unless that setter has
 * assigned it. Inflation and binding go through ViewDataBinding with this layout id, and the
 * default component is used when the caller gives none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.order.meta.MetaOrderListViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class MetaOrderListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected MetaOrderListViewModel mMetaState;

  /**
   * The two views come from the subclass and are fixed for the life of the binding.
   */
  protected MetaOrderListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  public abstract void setMetaState(@Nullable MetaOrderListViewModel metaState);

  @Nullable
  public MetaOrderListViewModel getMetaState() {
    return mMetaState;
  }

  @NonNull
  public static MetaOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload with no parent, so the result is always
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MetaOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetaOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MetaOrderListFragmentBinding>inflateInternal(inflater, R.layout.meta_order_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MetaOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MetaOrderListFragmentBinding>inflateInternal(inflater, R.layout.meta_order_list_fragment, null, false, component);
  }

  public static MetaOrderListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetaOrderListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an existing view tree instead of inflating. The cast assumes the base bind yields this
    // layout's binding.
    return (MetaOrderListFragmentBinding)bind(component, view, R.layout.meta_order_list_fragment);
  }
}
