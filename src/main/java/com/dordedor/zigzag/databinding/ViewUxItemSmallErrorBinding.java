/*
 * Binds a small error layout to an EmptyViewState model and an ActionMediator handler. It holds no
 * view references, so the layout is reached only through its root. A caller inflates or binds it
 * through the static factories and then sets both variables. Their setters are implemented by the
 * concrete subclass, and their getters return the stored values, or null before any set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.EmptyViewState;

import actions.ActionMediator;

public abstract class ViewUxItemSmallErrorBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ActionMediator handler;

  /**
   * Written by setModel; null until a model is set.
   */
  @androidx.databinding.Bindable
  protected EmptyViewState model;

  /**
   * No views are passed in, unlike the bindings here that expose named children.
   */
  protected ViewUxItemSmallErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete subclass implements it; null is accepted.
   */
  public abstract void setHandler(@androidx.annotation.Nullable ActionMediator handler);

  @androidx.annotation.Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  /**
   * Same contract as setHandler, applied to the model variable.
   */
  public abstract void setModel(@androidx.annotation.Nullable EmptyViewState model);

  @androidx.annotation.Nullable
  public EmptyViewState getModel() {
    return model;
  }

  @androidx.annotation.NonNull
  public static ViewUxItemSmallErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewUxItemSmallErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxItemSmallErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The inflated view joins root only when root is non-null and attachToRoot is true.
    return (ViewUxItemSmallErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_small_error, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxItemSmallErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ViewUxItemSmallErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_small_error, null, false, component);
  }

  public static ViewUxItemSmallErrorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemSmallErrorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from this layout.
    return (ViewUxItemSmallErrorBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_ux_item_small_error);
  }
}
