/*
 * Gives typed access to the tab_browser_activity layout's app bar, paging, loading and empty-state
 * views, plus one bindable TabBrowserViewModel. The static factories inflate the layout, or wrap
 * an existing view, using that layout id. The abstract setViewModel is implemented by the concrete
 * subclass the factories return. getViewModel reads back the field that subclass stores.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.ZTextTab;

public abstract class TabBrowserActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ZDividerHorizontal1 dividerView;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final ZTextTab tabView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final GuardedViewPager viewPager;

  /**
   * Null until setViewModel is first called, and getViewModel returns it as stored.
   */
  @Bindable
  protected TabBrowserViewModel viewModel;

  /**
   * Arguments follow this parameter order, not the field declaration order. For example,
   * dividerView comes seventh, after toolbar, even though its field is declared second.
   */
  protected TabBrowserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ZEmptyViewMedium emptyView, ImageView imageView,
      DotLoaderView loaderView, ZTextTab tabView, Toolbar toolbar, ZDividerHorizontal1 dividerView,
      GuardedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.loaderView = loaderView;
    this.tabView = tabView;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  /**
   * The parameter is nullable, so null clears the stored model.
   */
  public abstract void setViewModel(@Nullable TabBrowserViewModel viewModel);

  @Nullable
  public TabBrowserViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view must still be set as
   * content or added to a parent.
   */
  @NonNull
  public static TabBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabBrowserActivityBinding>inflateInternal(inflater, R.layout.tab_browser_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the four-argument overload, with the parent fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<TabBrowserActivityBinding>inflateInternal(inflater, R.layout.tab_browser_activity, null, false, component);
  }

  public static TabBrowserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing tab_browser_activity view rather than inflating a new one. The layout id
   * makes the cast hold.
   */
  @Deprecated
  public static TabBrowserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabBrowserActivityBinding)bind(component, view, R.layout.tab_browser_activity);
  }
}
