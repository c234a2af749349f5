/*
 * Typed binding for the user body input activity layout, exposing an AppBarLayout, a FrameLayout
 * container and a Toolbar. It declares no bindable variables, so all behaviour is set up by
 * callers on these views. Static inflate overloads fix the layout id, and bind attaches a binding
 * to a view tree that is already inflated.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class UserBodyInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match the order the subclass passes the views, since the three
   * parameters are assigned by position, not looked up by id.
   */
  protected UserBodyInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static UserBodyInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and a null parent through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBodyInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBodyInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserBodyInputActivityBinding>inflateInternal(inflater, R.layout.user_body_input_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBodyInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attachToRoot false returns the inflated root unattached.
    return ViewDataBinding.<UserBodyInputActivityBinding>inflateInternal(inflater, R.layout.user_body_input_activity, null, false, component);
  }

  public static UserBodyInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBodyInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (UserBodyInputActivityBinding)bind(component, view, R.layout.user_body_input_activity);
  }
}
