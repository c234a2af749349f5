/*
 * Binds the webview_bottom_sheet_dialog layout and gives typed access to six views: a
 * ConstraintLayout, an empty view, an image, a loader, a FrameLayout and a NestedWebView. It
 * declares no bindable variable, getter or setter, so it serves only to reach those views.
 * Instances come from the same bind and inflate factories, which use this layout id and cast the
 * result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class WebviewBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so constraint-specific methods are available without a cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ImageView imageView;

  /**
   * A PinkMiniLoaderView is kept as a field so callers can show or hide it directly.
   */
  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A NestedWebView, typed as the custom class so its own methods are reachable without a cast.
   */
  @NonNull
  public final NestedWebView webView;

  /**
   * The six views are taken in field order and assigned once. With no variables, the local field
   * count passed up is the only binding state besides the views.
   */
  protected WebviewBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ZEmptyViewMedium emptyView, ImageView imageView, PinkMiniLoaderView loaderView,
      FrameLayout frameLayout, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.loaderView = loaderView;
    this.frameLayout = frameLayout;
    this.webView = webView;
  }

  public static WebviewBottomSheetDialogBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewBottomSheetDialogBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding is built, so the view must come from
    // webview_bottom_sheet_dialog.
    return (WebviewBottomSheetDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.webview_bottom_sheet_dialog);
  }

  @NonNull
  public static WebviewBottomSheetDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebviewBottomSheetDialogBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToGroup) {
    // Delegates with the default component. With a null container, attachToGroup has no effect.
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewBottomSheetDialogBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (WebviewBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.webview_bottom_sheet_dialog, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WebviewBottomSheetDialogBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with false attach returns the root detached and without parent layout params.
    return (WebviewBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.webview_bottom_sheet_dialog, null, false, bindingComponent);
  }
}
