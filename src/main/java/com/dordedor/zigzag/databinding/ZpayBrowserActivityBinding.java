/*
 * Binds the zpay_browser_activity layout to typed references for its AppBarLayout, Toolbar,
 * CoordinatorLayout, BrowserWebView, progress FrameLayout and ProgressBar, and ZEmptyViewMedium.
 * It also holds a nested BrowserNoticeBinding as headerBinding. It declares no bindable variables,
 * so callers work with the view fields directly. The static factories all reach ViewDataBinding
 * with this layout id, and the short overloads supply DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.browser.BrowserWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ZpayBrowserActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A child binding rather than a view, so its own views are reached through it. It is assigned
   * once alongside the plain view fields.
   */
  @NonNull
  public final BrowserNoticeBinding headerBinding;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BrowserWebView webView;

  protected ZpayBrowserActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BrowserNoticeBinding headerBinding, ZEmptyViewMedium emptyView,
      FrameLayout progressContainer, ProgressBar progressBar, CoordinatorLayout coordinatorLayout,
      Toolbar toolbar, BrowserWebView webView) {
    // The base constructor runs before the eight fields are assigned. All are final, so they stay
    // tied to the tree inflated or bound for this instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerBinding = headerBinding;
    this.emptyView = emptyView;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ZpayBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZpayBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZpayBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged. With attachToRoot true, the new tree is added
    // to root during inflation.
    return ViewDataBinding.<ZpayBrowserActivityBinding>inflateInternal(inflater, R.layout.zpay_browser_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZpayBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZpayBrowserActivityBinding>inflateInternal(inflater, R.layout.zpay_browser_activity, null, false, component);
  }

  public static ZpayBrowserActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZpayBrowserActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from zpay_browser_activity satisfies the cast, because the layout id
    // picks which binding is built.
    return (ZpayBrowserActivityBinding)bind(component, view, R.layout.zpay_browser_activity);
  }
}
