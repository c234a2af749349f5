/*
 * Exposes the app bar, coordinator layout, toolbar and BrowserWebView of the terms_and_policy
 * layout as final fields, and has no bindable variables. Static factories either inflate that
 * layout or bind to a view already inflated from it. They use DataBindingUtil's default component
 * unless one is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.browser.BrowserWebView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TermsAndPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BrowserWebView browserWebView;

  /**
   * Only stores the four views a subclass passes, in the order app bar, coordinator, toolbar, web
   * view; nothing is looked up here.
   */
  protected TermsAndPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, Toolbar toolbar,
      BrowserWebView browserWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.browserWebView = browserWebView;
  }

  @NonNull
  public static TermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates without a parent and leaves the result
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsAndPolicyBinding>inflateInternal(inflater, R.layout.terms_and_policy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TermsAndPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TermsAndPolicyBinding>inflateInternal(inflater, R.layout.terms_and_policy, null, false, component);
  }

  public static TermsAndPolicyBinding bind(@NonNull View view) {
    // Wraps an existing terms_and_policy view and casts the shared result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TermsAndPolicyBinding)bind(component, view, R.layout.terms_and_policy);
  }
}
