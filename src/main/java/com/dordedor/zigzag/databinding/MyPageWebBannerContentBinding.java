/*
 * Holds the three views of view_item_mypage_web_banner_content, a confirm button, a LinearLayout
 * container and a NestedWebView, and offers the static inflate and bind factories that create this
 * binding. It declares no bindable variables, so a caller fills the views directly through the
 * public final fields rather than through setters. Every factory ends in a ViewDataBinding call
 * with this layout's resource id, using the default binding component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class MyPageWebBannerContentBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge confirmButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedWebView webView;

  /**
   * Only stores the views it is given; since the fields are final they point at the same view
   * objects for as long as the binding lives.
   */
  protected MyPageWebBannerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge confirmButton, LinearLayout container, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.container = container;
    this.webView = webView;
  }

  @NonNull
  public static MyPageWebBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false, leaving the
    // returned root detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageWebBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPageWebBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPageWebBannerContentBinding>inflateInternal(inflater, R.layout.view_item_mypage_web_banner_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyPageWebBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPageWebBannerContentBinding>inflateInternal(inflater, R.layout.view_item_mypage_web_banner_content, null, false, component);
  }

  public static MyPageWebBannerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageWebBannerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of view_item_mypage_web_banner_content, because
    // the layout id passed here is fixed.
    return (MyPageWebBannerContentBinding)bind(component, view, R.layout.view_item_mypage_web_banner_content);
  }
}
