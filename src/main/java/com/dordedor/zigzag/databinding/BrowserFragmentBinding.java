/*
 * Holds typed references to the six views of the browser_fragment layout and a bindable
 * LiveData<Boolean> loading value, and is created through the static inflate and bind factories. A
 * caller inflates or binds, then calls setLoading on the returned instance; the concrete subclass
 * behind setLoading stores the value in mLoading and drives the layout's expressions from it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class BrowserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DotLoaderView loader;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final NestedWebView webView;

  /**
   * Filled by the subclass's setLoading; getLoading returns the last value set, and null until
   * then.
   */
  @Bindable
  protected LiveData<Boolean> mLoading;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are stored once in
   * final fields, so each public view reference stays fixed for the binding's life;
   * _localFieldCount sizes the slots the base class uses for observed fields.
   */
  protected BrowserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotLoaderView loader, AppCompatImageButton backButton, ZEmptyViewMedium emptyView,
      FrameLayout loadingContainer, FrameLayout webContainer, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.loadingContainer = loadingContainer;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app set one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<BrowserFragmentBinding>inflateInternal(inflater, R.layout.browser_fragment, null, false, component);
  }

  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserFragmentBinding>inflateInternal(inflater, R.layout.browser_fragment, root, attachToRoot, component);
  }

  public static BrowserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of browser_fragment, the layout id passed with
    // it.
    return (BrowserFragmentBinding)bind(component, view, R.layout.browser_fragment);
  }
}
