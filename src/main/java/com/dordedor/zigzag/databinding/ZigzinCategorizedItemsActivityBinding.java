/*
 * Binds a ZigzinCategorizedItemsViewModel to the zigzin_categorized_items_activity layout and
 * exposes the layout's views as final fields, among them a toolbar, a loader, an error view and
 * two RecyclerViews. The view model is handed in through the abstract setZigzinItem after inflate
 * or bind, and getZigzinItem only returns the protected field. Every inflate and bind overload
 * ends in the base class with that single layout id, using the default binding component unless
 * one is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinCategorizedItemsViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

/**
 * Binding for zigzin_categorized_items_activity. Both rvCategory and rvZigzinItems exist in the layout at
 * once, and nothing here decides which one is shown.
 */
public abstract class ZigzinCategorizedItemsActivityBinding extends ViewDataBinding {
  /**
   * Null until a view model is stored, as the field has no initial value; readers of getZigzinItem
   * must allow for that.
   */
  @Bindable
  protected ZigzinCategorizedItemsViewModel zigzinItem;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final FrameLayout flStickyHeader;

  /**
   * This field is a nested binding, not a View, so the banner pager's views and variables are
   * reached through it.
   */
  @NonNull
  public final ImageBannerPagerBinding fullWidthBanner;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvZigzinItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rvCategory and rvZigzinItems are both RecyclerView, so swapping those arguments still compiles and
   * crosses the fields without any error.
   */
  protected ZigzinCategorizedItemsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZEmptyViewMedium errorView, FrameLayout flStickyHeader,
      ImageBannerPagerBinding fullWidthBanner, PinkMiniLoaderView loaderView, RecyclerView rvCategory,
      RecyclerView rvZigzinItems, Toolbar toolbar) {
    // Each field is final and set once here, so the binding keeps the views it was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.flStickyHeader = flStickyHeader;
    this.fullWidthBanner = fullWidthBanner;
    this.loaderView = loaderView;
    this.rvCategory = rvCategory;
    this.rvZigzinItems = rvZigzinItems;
    this.toolbar = toolbar;
  }

  public abstract void setZigzinItem(@Nullable ZigzinCategorizedItemsViewModel zigzinItem);

  @Nullable
  public ZigzinCategorizedItemsViewModel getZigzinItem() {
    return zigzinItem;
  }

  @NonNull
  public static ZigzinCategorizedItemsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with a null root, so the returned tree has no
    // parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZigzinCategorizedItemsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZigzinCategorizedItemsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class; a different mapping throws
    // ClassCastException here.
    return (ZigzinCategorizedItemsActivityBinding)inflateInternal(inflater, R.layout.zigzin_categorized_items_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZigzinCategorizedItemsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ZigzinCategorizedItemsActivityBinding)inflateInternal(inflater, R.layout.zigzin_categorized_items_activity, null, false, component);
  }

  public static ZigzinCategorizedItemsActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of zigzin_categorized_items_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZigzinCategorizedItemsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ZigzinCategorizedItemsActivityBinding)bind(component, view, R.layout.zigzin_categorized_items_activity);
  }
}
