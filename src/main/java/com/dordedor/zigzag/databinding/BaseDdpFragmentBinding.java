/*
 * Binds the base_ddp_fragment layout and exposes its FrameLayout as container. Its static entry
 * points either inflate that layout or attach to a view already inflated from it. Every overload
 * funnels into ViewDataBinding.inflateInternal or the protected bind, and fills in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class BaseDdpFragmentBinding extends ViewDataBinding {
  /**
   * Non-null view taken from the layout, set once in the constructor and never reassigned.
   */
  @NonNull
  public final FrameLayout container;

  protected BaseDdpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static BaseDdpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseDdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the layout is added to root; with false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDdpFragmentBinding>inflateInternal(inflater, R.layout.base_ddp_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseDdpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseDdpFragmentBinding>inflateInternal(inflater, R.layout.base_ddp_fragment, null, false, component);
  }

  public static BaseDdpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDdpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from base_ddp_fragment.
    return (BaseDdpFragmentBinding)bind(component, view, R.layout.base_ddp_fragment);
  }
}
