/*
 * Declares the typed binding for the product detail screen: an app bar layout, toolbar,
 * coordinator layout, content container, web view, action button, loader and empty-state view,
 * plus one bindable view model. The abstract setViewModel is implemented elsewhere, and
 * getViewModel only returns the protected field that implementation maintains. Static bind and
 * inflate overloads resolve the product_detail_activity layout and cast the result, using
 * DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailViewModel;
import com.dordedor.zigzag.ui.browser.BrowserWebView;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ProductDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DotLoaderView loaderView;

  /**
   * Starts as null, so getViewModel returns null until a setter assigns it.
   */
  @Bindable
  protected ProductDetailViewModel viewModel;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BrowserWebView webView;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the binding's
   * lifetime even as view contents change.
   */
  protected ProductDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, DotLoaderView loaderView, Button actionButton,
      CoordinatorLayout coordinatorLayout, ZEmptyViewMedium emptyView,
      FrameLayout contentContainer, Toolbar toolbar, BrowserWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loaderView = loaderView;
    this.actionButton = actionButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract here, so the concrete binding decides which views react to a new model and how they
   * are refreshed.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @Nullable
  public ProductDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new hierarchy.
   */
  public static ProductDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductDetailActivityBinding)bind(component, view, R.layout.product_detail_activity);
  }

  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated views to root at once; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProductDetailActivityBinding)inflateInternal(inflater, R.layout.product_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProductDetailActivityBinding)inflateInternal(inflater, R.layout.product_detail_activity, null, false, component);
  }
}
