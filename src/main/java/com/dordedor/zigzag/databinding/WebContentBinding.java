/*
 * Holds the action button, the content LinearLayout, the NestedWebView and the PinkMiniLoaderView
 * of the web content layout, plus the PDPWebContentComponentViewModel bound to it. The constructor
 * assigns each view argument to its field, and the setter is left to the concrete binding. The
 * static inflate and bind overloads all reach the library call for
 * R.layout.view_pdp_component_web_content; the shorter ones add the default DataBindingComponent.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.webview.web_content.PDPWebContentComponentViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final NestedWebView webView;

  @Bindable
  protected PDPWebContentComponentViewModel webContent;

  /**
   * The arguments come in a different order from the field declarations: webView is third and
   * loaderView fourth, so callers must pass them in that order.
   */
  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge actionButton, LinearLayout contentLayout, NestedWebView webView,
      PinkMiniLoaderView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.webView = webView;
    this.loaderView = loaderView;
  }

  public abstract void setWebContent(@Nullable PDPWebContentComponentViewModel webContent);

  /**
   * Returns only the protected field, so it shows whatever the concrete setter last assigned.
   */
  @Nullable
  public PDPWebContentComponentViewModel getWebContent() {
    return webContent;
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, and root also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WebContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_web_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the caller adds the returned root and gives it layout
    // params.
    return ViewDataBinding.<WebContentBinding>inflateInternal(inflater, R.layout.view_pdp_component_web_content, null, false, component);
  }

  @Deprecated
  public static WebContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (WebContentBinding)bind(component, view, R.layout.view_pdp_component_web_content);
  }
}
