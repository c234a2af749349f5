/*
 * Holds typed references to the views of the browser_browser layout and one bindable
 * PromotionBanner value shown by that layout. An instance comes from one of the inflate overloads,
 * which build a new hierarchy, or from bind, which attaches to a hierarchy that already exists;
 * both routes pass through ViewDataBinding with the same layout id. The five nested bindings and
 * nine views are fixed once the constructor runs, while the banner can be replaced at any time
 * through setPromotionBanner and read back with getPromotionBanner.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.PromotionBanner;
import com.dordedor.zigzag.presentation.ui.common.clipboard.CodeCopyBar;
import com.dordedor.zigzag.ui.browser.BrowserWebView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tooltip.ZTooltip;

/**
 * Abstract because setPromotionBanner has no body here, so a concrete subclass must supply it;
 * callers get instances only through the static factories.
 */
public abstract class BrowserBinding extends ViewDataBinding {
  @NonNull
  public final BrowserBottomBarBinding includedHeader;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final BrowserNoticeBinding includedToolbar;

  @NonNull
  public final CodeCopyBar codeCopyBar;

  @NonNull
  public final ZTooltip tooltip;

  @NonNull
  public final BrowserToolbarBinding includedFooter;

  @NonNull
  public final ZpayProductBarBinding bannerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final BrowserWebView webView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final PromotionBannerLayoutBinding includedPanel;

  /**
   * The constructor does not assign it, so it holds null until a value is stored;
   * getPromotionBanner returns it as stored.
   */
  @Bindable
  protected PromotionBanner mPromotionBanner;

  protected BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BrowserBottomBarBinding includedHeader, FrameLayout contentContainer,
      ZEmptyViewMedium emptyView, ImageButton closeButton, ImageView imageView,
      BrowserNoticeBinding includedToolbar, CodeCopyBar codeCopyBar, ZTooltip tooltip,
      BrowserToolbarBinding includedFooter, ZpayProductBarBinding bannerView,
      ConstraintLayout rootLayout, BrowserWebView webView, FrameLayout containerLayout,
      PromotionBannerLayoutBinding includedPanel) {
    // The binding component, root view and local field count go to the superclass unchanged before
    // any view reference is kept.
    super(_bindingComponent, _root, _localFieldCount);
    // Each reference is stored once in a final field, so it stays fixed even when the bound banner
    // changes.
    this.includedHeader = includedHeader;
    this.contentContainer = contentContainer;
    this.emptyView = emptyView;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.includedToolbar = includedToolbar;
    this.codeCopyBar = codeCopyBar;
    this.tooltip = tooltip;
    this.includedFooter = includedFooter;
    this.bannerView = bannerView;
    this.rootLayout = rootLayout;
    this.webView = webView;
    this.containerLayout = containerLayout;
    this.includedPanel = includedPanel;
  }

  /**
   * A concrete subclass implements this; getPromotionBanner only reports what that implementation
   * last put in mPromotionBanner.
   */
  public abstract void setPromotionBanner(@Nullable PromotionBanner promotionBanner);

  @Nullable
  public PromotionBanner getPromotionBanner() {
    return mPromotionBanner;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this reaches the component overload, which inflates with a null root
    // and attachToRoot false; the caller must add the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; when attachToRoot is true and root is non-null, the new
    // view is also added to root.
    return ViewDataBinding.<BrowserBinding>inflateInternal(inflater, R.layout.browser_browser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BrowserBinding>inflateInternal(inflater, R.layout.browser_browser, null, false, component);
  }

  public static BrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing hierarchy instead of inflating one; the cast holds only when view
    // was inflated from browser_browser.
    return (BrowserBinding)bind(component, view, R.layout.browser_browser);
  }
}
