/*
 * Typed access to the sale screen layout: a Toolbar, a ConstraintLayout and a FrameLayout, with no
 * bindable variables. Factories either wrap an existing view or inflate the layout. They fill in
 * the default component and end in the base class helpers with R.layout.sale_activity.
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

public abstract class SaleActivityBinding extends ViewDataBinding {
  /**
   * Final like its siblings, so callers holding the binding can add child views here without a
   * findViewById lookup.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so APIs typed to the
   * platform class will not accept it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The base constructor runs before the three views are stored, as a super call must.
   */
  protected SaleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout frameContainer, ConstraintLayout constraintRoot, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.constraintRoot = constraintRoot;
    this.toolbar = toolbar;
  }

  public static SaleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  public static SaleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaleActivityBinding)bind(component, view, R.layout.sale_activity);
  }

  @NonNull
  public static SaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must still attach
    // getRoot(), for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated()
  @NonNull
  public static SaleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root right away; false leaves that step to the caller.
    return (SaleActivityBinding)inflateInternal(inflater, R.layout.sale_activity, root, attachToRoot, component);
  }

  @Deprecated()
  @NonNull
  public static SaleActivityBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    return (SaleActivityBinding)inflateInternal(inflater, R.layout.sale_activity, null, false, component);
  }
}
