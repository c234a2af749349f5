/*
 * Ties the view_ux_search_form_goods_group layout to a UxSearchFormGoodsGroupUiModel and an
 * ItemClickHandler. Instances come from inflate or bind, which all resolve through ViewDataBinding
 * with that layout id. setModel and setHandler are implemented by a concrete subclass, and the
 * getters return the fields. The list and header fields expose the layout's RecyclerView and
 * SearchFormContentHeaderView, so an adapter or other setup for the list can be attached directly.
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
import com.dordedor.zigzag.presentation.model.UxSearchFormGoodsGroupUiModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class SearchFormGoodsGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchFormContentHeaderView header;

  /**
   * Group model read by the layout; it is null by default.
   */
  @Bindable
  protected UxSearchFormGoodsGroupUiModel model;

  /**
   * Handler for the layout, set apart from the model and null by default.
   */
  @Bindable
  protected ItemClickHandler handler;

  /**
   * Stores list before header, matching the parameter order. Both fields are final and are set
   * only here.
   */
  protected SearchFormGoodsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SearchFormContentHeaderView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.header = header;
  }

  public abstract void setModel(@Nullable UxSearchFormGoodsGroupUiModel model);

  @Nullable
  public UxSearchFormGoodsGroupUiModel getModel() {
    return model;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @NonNull
  public static SearchFormGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_goods_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFormGoodsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag mean the view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_form_goods_group, null, false, component);
  }

  public static SearchFormGoodsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormGoodsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout, and the cast gives this class's type.
    return (SearchFormGoodsGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_search_form_goods_group);
  }
}
