/*
 * Gives typed access to a layout whose only referenced view is a WebView. An instance comes from
 * one of two paths: bind wraps a view tree that already exists, and inflate builds the layout
 * first. When no binding component is given, both paths use DataBindingUtil's default component,
 * and both end in a base class helper keyed by this layout's resource id. The class is abstract,
 * so the object returned is always some concrete subclass.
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

public abstract class AppleAccountLoginActivityBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor, so the reference stays the same for the life of the binding.
   */
  @NonNull
  public final WebView webView;

  protected AppleAccountLoginActivityBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, WebView webView) {
    // The super call must come first, as Java requires; the local field count is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static AppleAccountLoginActivityBinding bind(@NonNull View view) {
    // The default component may be null when none was set, and the overload below accepts null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static AppleAccountLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppleAccountLoginActivityBinding)bind(component, view, R.layout.apple_account_login_activity);
  }

  @NonNull
  public static AppleAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppleAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static AppleAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
    return (AppleAccountLoginActivityBinding)inflateInternal(inflater, R.layout.apple_account_login_activity, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static AppleAccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // A null parent with attachToRoot false builds the view detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return (AppleAccountLoginActivityBinding)inflateInternal(inflater, R.layout.apple_account_login_activity, null, false, component);
  }
}
