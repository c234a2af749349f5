/*
 * Gives typed access to a frame and the compose view inside it, and offers static ways to get the
 * binding: inflate a new tree or bind an existing one. Overloads without a component pass
 * DataBindingUtil's default component on. Every overload uses the same layout id, so the view tree
 * must come from that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.R;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;

/**
 * Binding for R.layout.popular_keyword_filter_bottom_sheet_dialog: a frame holding one compose view.
 */
public abstract class BaseComposeContainerBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Holds compose content; this class sets none, so a caller must supply the UI.
   */
  @NonNull
  public final ComposeView composeContainer;

  /**
   * The views arrive already found; _localFieldCount tells the parent how many observable values a
   * subclass may watch.
   */
  protected BaseComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ComposeView composeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.composeContainer = composeContainer;
  }

  @NonNull
  public static BaseComposeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComposeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseComposeContainerBinding>inflateInternal(inflater, R.layout.popular_keyword_filter_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root view.
   */
  @NonNull
  public static BaseComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseComposeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseComposeContainerBinding>inflateInternal(inflater, R.layout.popular_keyword_filter_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Attaches to a tree that is already inflated instead of creating a new one.
   */
  public static BaseComposeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseComposeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseComposeContainerBinding)bind(component, view, R.layout.popular_keyword_filter_bottom_sheet_dialog);
  }
}
