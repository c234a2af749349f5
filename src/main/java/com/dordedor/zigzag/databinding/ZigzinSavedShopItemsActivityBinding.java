/*
 * Binds the zigzin_saved_shop_items_activity layout and holds a ZigzinSavedShopItemsViewModel. The
 * static factories either bind an existing view or inflate the layout with this layout id, then
 * cast the result. The six view references are set once by the constructor and never reassigned.
 * The model is written through setModel, which a concrete subclass implements, and is read back
 * through getModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

/**
 * Binding for zigzin_saved_shop_items_activity. It holds two lists, the loader, the empty view, a
 * divider (tbShadow) and the toolbar, with a ZigzinSavedShopItemsViewModel as its one variable.
 */
public abstract class ZigzinSavedShopItemsActivityBinding extends ViewDataBinding {
  /**
   * Typed as ZEmptyViewMedium, so empty-view methods can be used on it without a cast.
   */
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  /**
   * Neither list gets an adapter or layout manager here, so each must be configured by the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondaryRecyclerView;

  @NonNull
  public final View tbShadow;

  /**
   * This is the androidx appcompat Toolbar, so it can be handed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ZigzinSavedShopItemsViewModel model;

  /**
   * The arguments are assigned in the order errorView, loaderView, recyclerView,
   * secondaryRecyclerView, tbShadow, toolbar. Swapping the two RecyclerView arguments would swap
   * the lists with no error.
   */
  protected ZigzinSavedShopItemsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium errorView, PinkMiniLoaderView loaderView, RecyclerView recyclerView,
      RecyclerView secondaryRecyclerView, View tbShadow, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.secondaryRecyclerView = secondaryRecyclerView;
    this.tbShadow = tbShadow;
    this.toolbar = toolbar;
  }

  public static ZigzinSavedShopItemsActivityBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZigzinSavedShopItemsActivityBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is only valid for a view inflated from zigzin_saved_shop_items_activity, since that
    // layout id selects the binding.
    return (ZigzinSavedShopItemsActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.zigzin_saved_shop_items_activity);
  }

  @NonNull
  public static ZigzinSavedShopItemsActivityBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZigzinSavedShopItemsActivityBinding inflateLayoutInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup) {
    // When attachToGroup is true the root is added to the container. When it is false, a non-null
    // container only provides layout params.
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZigzinSavedShopItemsActivityBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (ZigzinSavedShopItemsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zigzin_saved_shop_items_activity, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ZigzinSavedShopItemsActivityBinding inflateLayoutWith(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach: the root comes back detached, ready for a call such as
    // setContentView.
    return (ZigzinSavedShopItemsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.zigzin_saved_shop_items_activity, null, false, bindingComponent);
  }

  @Nullable
  public ZigzinSavedShopItemsViewModel getModel() {
    return this.model;
  }

  /**
   * getModel reads the protected model field, so the implementation must store the argument there
   * for it to be returned.
   */
  public abstract void setModel(@Nullable ZigzinSavedShopItemsViewModel model);
}
