/*
 * Typed holder for the views of the ddp_activity layout: the container frame, the root constraint
 * layout, the toolbar and the divider view. Callers reach these views through its fields and need
 * no lookup by id. Every static bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.ddp_activity. DataBindingUtil's default component is used when the
 * caller passes none. It declares no bindable variables, so it holds views only.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  /**
   * Java requires super to run first; the four views are then stored once in final fields.
   * _localFieldCount goes to ViewDataBinding, which uses it for the observable variables it
   * tracks.
   */
  protected DdpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout rootLayout, Toolbar toolbar, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  public static DdpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DdpActivityBinding#bind(android.view.View)}
   */
  @Deprecated
  public static DdpActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.ddp_activity, the layout id passed
    // along here.
    return (DdpActivityBinding) bind(component, view, R.layout.ddp_activity);
  }

  @NonNull
  public static DdpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DdpActivityBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DdpActivityBinding) inflateInternal(inflater, R.layout.ddp_activity, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DdpActivityBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root comes back detached, and
    // LayoutInflater has no parent from which to build its layout parameters.
    return (DdpActivityBinding) inflateInternal(inflater, R.layout.ddp_activity, null, false, component);
  }
}
