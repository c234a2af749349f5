/*
 * Exposes three views of the zpay_option_view layout: a ZEmptyViewMedium in errorView, a
 * PinkMiniLoaderView in loading and a WebView in web. No bindable variables are declared, so
 * callers drive these views directly. Instances come from the inflateLayout factories, which
 * create the views, or the bindLayout factories, which wrap an existing tree. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ZpayOptionViewBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final PinkMiniLoaderView loading;

  /**
   * A plain WebView; its settings and content are not set by this class.
   */
  @NonNull
  public final WebView web;

  /**
   * Protected; the three views are stored as given.
   */
  protected ZpayOptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium errorView, PinkMiniLoaderView loading, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.loading = loading;
    this.web = web;
  }

  @NonNull
  public static ZpayOptionViewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the new root view has no
    // parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZpayOptionViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the views are added to root; otherwise root only supplies layout
    // parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZpayOptionViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The binding returned for this layout id is cast to this class.
    return (ZpayOptionViewBinding)inflateInternal(inflater, R.layout.zpay_option_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ZpayOptionViewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ZpayOptionViewBinding)inflateInternal(inflater, R.layout.zpay_option_view, null, false, bindingComponent);
  }

  public static ZpayOptionViewBinding bindLayout(@NonNull View view) {
    // Use it when the views were already inflated from zpay_option_view.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZpayOptionViewBinding bindLayout(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ZpayOptionViewBinding)bind(bindingComponent, view, R.layout.zpay_option_view);
  }
}
