/*
 * Binds the view_ux_ranking_product_list_grid_group layout to a single
 * UxRankingProductListGridGroupUiModel variable. It exposes eight child views as final fields: a
 * more button, an empty view, a header, a pagination indicator, a loader, a tab filter list, a
 * product list and a divider. The bind and inflate overloads all end in the base bind or
 * inflateInternal with this layout id, and the shorter ones supply DataBindingUtil's default
 * component. The productList field holds the model, and the abstract setter leaves storing it to a
 * subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.HomeRankingContentHeaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.CirclePaginationView;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class RankingProductListGridGroupBinding extends ViewDataBinding {
  /**
   * These view fields are assigned once in the constructor and are final, so they keep pointing at
   * the same views for the binding's lifetime.
   */
  @androidx.annotation.NonNull
  public final ZButtonTertiaryGrayMedium moreButton;

  @androidx.annotation.NonNull
  public final ZEmptyViewMedium emptyView;

  @androidx.annotation.NonNull
  public final HomeRankingContentHeaderView headerView;

  @androidx.annotation.NonNull
  public final CirclePaginationView paginationView;

  @androidx.annotation.NonNull
  public final PinkMiniLoaderView loaderView;

  /**
   * A filter list of text tabs. This class sets no adapter on it, so that must come from
   * elsewhere.
   */
  @androidx.annotation.NonNull
  public final ZTextTabFilterRecyclerViewMedium tabFilterRecyclerView;

  /**
   * A plain RecyclerView. Nothing here gives it an adapter or layout manager, so whoever uses the
   * binding must supply both.
   */
  @androidx.annotation.NonNull
  public final RecyclerView productRecyclerView;

  @androidx.annotation.NonNull
  public final ZDividerHorizontal1 dividerView;

  /**
   * The only bindable variable in this binding. Null until a subclass stores a model.
   */
  @Bindable
  protected UxRankingProductListGridGroupUiModel productList;

  /**
   * Each of the eight view parameters has a distinct type, so passing them in the wrong order
   * fails to compile instead of swapping views silently.
   */
  protected RankingProductListGridGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonTertiaryGrayMedium moreButton, ZEmptyViewMedium emptyView,
      HomeRankingContentHeaderView headerView, CirclePaginationView paginationView,
      PinkMiniLoaderView loaderView, ZTextTabFilterRecyclerViewMedium tabFilterRecyclerView,
      RecyclerView productRecyclerView, ZDividerHorizontal1 dividerView) {
    // The base constructor must run first, as Java requires. The view fields are then filled in
    // declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.paginationView = paginationView;
    this.loaderView = loaderView;
    this.tabFilterRecyclerView = tabFilterRecyclerView;
    this.productRecyclerView = productRecyclerView;
    this.dividerView = dividerView;
  }

  public static RankingProductListGridGroupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingProductListGridGroupBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from view_ux_ranking_product_list_grid_group.
    return (RankingProductListGridGroupBinding)bind(component, view, R.layout.view_ux_ranking_product_list_grid_group);
  }

  @androidx.annotation.NonNull
  public static RankingProductListGridGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankingProductListGridGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // shapes the top view's LayoutParams.
    return (RankingProductListGridGroupBinding)inflateInternal(inflater, R.layout.view_ux_ranking_product_list_grid_group, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static RankingProductListGridGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RankingProductListGridGroupBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null root and false attachToRoot return a detached view that the caller must add to a
    // parent.
    return (RankingProductListGridGroupBinding)inflateInternal(inflater, R.layout.view_ux_ranking_product_list_grid_group, null, false, component);
  }

  /**
   * Accepts null, per its annotation. Storing the value is up to the subclass.
   */
  public abstract void setProductList(
      @androidx.annotation.Nullable UxRankingProductListGridGroupUiModel productList);

  @androidx.annotation.Nullable
  public UxRankingProductListGridGroupUiModel getProductList() {
    // Returns whatever productList holds, or null before anything is stored.
    return productList;
  }
}
