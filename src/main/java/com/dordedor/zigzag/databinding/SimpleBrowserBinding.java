/*
 * Holds the views of the simple_browser layout as final fields assigned once in the constructor.
 * These include an app bar, a coordinator, two loading indicators, an empty view, a toolbar, two
 * frame containers and a web view. No bindable variables are declared, so callers reach every view
 * through these fields. Static inflate overloads build the binding from the layout, and bind
 * overloads wrap a view that has already been inflated. The overloads without a component use
 * DataBindingUtil's default.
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
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SimpleBrowserBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final DotLoaderView dotLoaderView;
    @NonNull
    public final ZEmptyViewMedium emptyView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final BrowserWebView webView;

    /**
     * The subclass passes the located views in this order. They are stored unchanged, and the
     * local field count goes to ViewDataBinding.
     */
    protected SimpleBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBar, CoordinatorLayout coordinatorLayout, DotLoaderView dotLoaderView,
                                   ZEmptyViewMedium emptyView, ProgressBar progressBar, Toolbar toolbar,
                                   FrameLayout contentFrame, FrameLayout overlayFrame,
                                   BrowserWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.dotLoaderView = dotLoaderView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.webView = webView;
    }

    @NonNull
    public static SimpleBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimpleBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to the given parent. With false the
        // parent only supplies layout parameters.
        return (SimpleBrowserBinding) inflateInternal(inflater, R.layout.simple_browser, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SimpleBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // The parent is null and nothing is attached, so the caller must place the returned root
        // itself.
        return (SimpleBrowserBinding) inflateInternal(inflater, R.layout.simple_browser, null, false, component);
    }

    public static SimpleBrowserBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleBrowserBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // Looks up the binding for this view using the simple_browser layout id, then casts it to
        // this type.
        return (SimpleBrowserBinding) bind(component, view, R.layout.simple_browser);
    }
}
