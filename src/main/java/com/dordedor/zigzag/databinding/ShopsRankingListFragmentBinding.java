/*
 * Provides the views of the shops_ranking_list_fragment layout together with a bindable
 * ShopsRankingListViewModel. The views are an empty view, a PinkMiniLoaderView, a RecyclerView, a
 * divider and a header TextView. The constructor hands _localFieldCount to ViewDataBinding and
 * then fixes each view in a final field. setViewModel is left abstract for the implementing
 * subclass, and getViewModel returns the stored model, which is null until one is set. The inflate
 * overloads build the layout and bind wraps an existing view. The versions without a component use
 * DataBindingUtil's default one.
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
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.ShopsRankingListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ShopsRankingListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final PinkMiniLoaderView loader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as View, not a specific widget, so callers get only View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerText;

  @Bindable
  protected ShopsRankingListViewModel viewModel;

  protected ShopsRankingListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZEmptyViewMedium emptyView, PinkMiniLoaderView loader,
      RecyclerView recyclerView, View divider, TextView headerText) {
    // The base class is set up first. The five views are then stored in the order given, which
    // must match the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.headerText = headerText;
  }

  public abstract void setViewModel(@Nullable ShopsRankingListViewModel viewModel);

  @Nullable
  public ShopsRankingListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ShopsRankingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root or root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRankingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopsRankingListFragmentBinding>inflateInternal(inflater, R.layout.shops_ranking_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopsRankingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopsRankingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the attaching overload with a null root and attachToRoot false.
    return ViewDataBinding.<ShopsRankingListFragmentBinding>inflateInternal(inflater, R.layout.shops_ranking_list_fragment, null, false, component);
  }

  public static ShopsRankingListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopsRankingListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from shops_ranking_list_fragment and casts the result of the base
    // bind to this type.
    return (ShopsRankingListFragmentBinding)bind(component, view, R.layout.shops_ranking_list_fragment);
  }
}
