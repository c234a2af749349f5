/*
 * Abstract data binding for the store_home_category_detail_activity layout. It holds final
 * references to the screen's views (app bar, toolbar, its shadow, tab strip, list, loader, error
 * view and scroll-to-top button) and one bindable view model. Every static inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that
 * is already inflated. The overloads that are not deprecated fill in DataBindingUtil's default
 * component. A concrete subclass must implement setCategoryDetail, which is the only way the view
 * model reaches the layout's expressions.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.scrollable.ZTextTabScrollableLarge;

public abstract class CategoryDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final ImageButton ibScrollTop;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZTextTabScrollableLarge tabLayout;

  @NonNull
  public final View tbShadow;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setCategoryDetail. It stays null until that call, and
   * getCategoryDetail returns it as it is.
   */
  @Bindable
  protected StoreHomeCategoryDetailViewModel categoryDetail;

  protected CategoryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ZEmptyViewMedium errorView, ImageButton ibScrollTop,
      PinkMiniLoaderView loaderView, RecyclerView recyclerView, ZTextTabScrollableLarge tabLayout,
      View tbShadow, Toolbar toolbar) {
    // The local field count tells the base class how many observable fields it must track for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.errorView = errorView;
    this.ibScrollTop = ibScrollTop;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tbShadow = tbShadow;
    this.toolbar = toolbar;
  }

  public abstract void setCategoryDetail(@Nullable StoreHomeCategoryDetailViewModel categoryDetail);

  @Nullable
  public StoreHomeCategoryDetailViewModel getCategoryDetail() {
    return categoryDetail;
  }

  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, so both public forms inflate the same
    // layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryDetailActivityBinding>inflateInternal(inflater, R.layout.store_home_category_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller gets a detached view that it
    // must add to a hierarchy itself.
    return ViewDataBinding.<CategoryDetailActivityBinding>inflateInternal(inflater, R.layout.store_home_category_detail_activity, null, false, component);
  }

  public static CategoryDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (CategoryDetailActivityBinding)bind(component, view, R.layout.store_home_category_detail_activity);
  }
}
