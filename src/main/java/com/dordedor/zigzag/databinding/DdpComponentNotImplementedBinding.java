/*
 * Wraps the ddp_component_not_implemented layout in a typed binding that carries one bindable
 * DDPComponentViewModel. An instance comes either from inflating the layout or from bind on a view
 * already built from it. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id. The overloads without a component look up DataBindingUtil.getDefaultComponent
 * and pass it to the deprecated overloads that take a component.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel;

public abstract class DdpComponentNotImplementedBinding extends ViewDataBinding {
  /**
   * Only the abstract setter writes this field, so getDdpComponent returns null until
   * setDdpComponent is called.
   */
  @Bindable
  protected DDPComponentViewModel ddpComponent;

  protected DdpComponentNotImplementedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a concrete subclass decides how the value is stored and pushed into the layout's
   * views.
   */
  public abstract void setDdpComponent(@Nullable DDPComponentViewModel ddpComponent);

  @Nullable
  public DDPComponentViewModel getDdpComponent() {
    return ddpComponent;
  }

  @NonNull
  public static DdpComponentNotImplementedBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the default component at call time, so a later DataBindingUtil.setDefaultComponent
    // only affects bindings created after that call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentNotImplementedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to root at once; pass false when a list
    // adapter or fragment will attach it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentNotImplementedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentNotImplementedBinding>inflateInternal(inflater, R.layout.ddp_component_not_implemented, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentNotImplementedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<DdpComponentNotImplementedBinding>inflateInternal(inflater, R.layout.ddp_component_not_implemented, null, false, component);
  }

  public static DdpComponentNotImplementedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentNotImplementedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ddp_component_not_implemented, because that
    // layout id is the one passed to bind.
    return (DdpComponentNotImplementedBinding)bind(component, view, R.layout.ddp_component_not_implemented);
  }
}
