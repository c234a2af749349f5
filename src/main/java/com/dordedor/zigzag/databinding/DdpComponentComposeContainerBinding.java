/*
 * Wraps the ddp_component_compose_container layout, whose only exposed view is a ComposeView, so a
 * Jetpack Compose UI can be hosted inside a view-based screen. There are no bindable variables;
 * callers inflate or bind, then give composeView its content. Overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dordedor.zigzag.R;

public abstract class DdpComponentComposeContainerBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Renders nothing until a caller sets its content through ComposeView.setContent.
   */
  @androidx.annotation.NonNull
  public final ComposeView composeView;

  protected DdpComponentComposeContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    // The base class receives the root view first; composeView is assigned after that call
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @androidx.annotation.NonNull
  public static DdpComponentComposeContainerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpComponentComposeContainerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the
    // caller must still add the view to a parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpComponentComposeContainerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DdpComponentComposeContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_compose_container, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpComponentComposeContainerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (DdpComponentComposeContainerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_compose_container, null, false, component);
  }

  public static DdpComponentComposeContainerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentComposeContainerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up the binding by the ddp_component_compose_container id, so the view passed in should
    // come from that layout; the result is cast to this type.
    return (DdpComponentComposeContainerBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_component_compose_container);
  }
}
