/*
 * Holds typed references to the back button, forward button, icon view and frame container of the
 * browser bottom bar layout, and creates or attaches a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the browser_browser_bottom_bar layout id.
 * Both bind overloads end in the base bind lookup. The overloads without a component argument fill
 * in DataBindingUtil's default component, so callers obtain instances through these factories and
 * do not construct the class directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class BrowserBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final ImageView iconView;

  /**
   * The view fields are final and assigned only here, so a concrete subclass must pass each view
   * already found in the inflated hierarchy.
   */
  protected BrowserBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton forwardButton, ImageView iconView,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.iconView = iconView;
    this.container = container;
  }

  @NonNull
  public static BrowserBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any parent,
    // and the caller has to add it to a hierarchy.
    return ViewDataBinding.<BrowserBottomBarBinding>inflateInternal(inflater, R.layout.browser_browser_bottom_bar, null, false, component);
  }

  @NonNull
  public static BrowserBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowserBottomBarBinding>inflateInternal(inflater, R.layout.browser_browser_bottom_bar, root, attachToRoot, component);
  }

  public static BrowserBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, and the base lookup chooses which
    // concrete binding is returned.
    return (BrowserBottomBarBinding)bind(component, view, R.layout.browser_browser_bottom_bar);
  }
}
