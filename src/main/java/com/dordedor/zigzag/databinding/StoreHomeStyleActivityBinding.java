/*
 * Abstract binding for store_home_style_activity, exposing its fragment container and toolbar as
 * final fields. All inflate and bind overloads pass that layout id to ViewDataBinding and cast the
 * result to this type. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;

public abstract class StoreHomeStyleActivityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  protected StoreHomeStyleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, Toolbar toolbar) {
    // The local field count tells the base class how many observable slots the concrete subclass
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static StoreHomeStyleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreHomeStyleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and a false attach, the root comes back detached for the caller to place.
    return (StoreHomeStyleActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_style_activity, null, false, component);
  }

  @NonNull
  public static StoreHomeStyleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreHomeStyleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is already added to parent when this returns.
    return (StoreHomeStyleActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_style_activity, parent, attachToParent, component);
  }

  public static StoreHomeStyleActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeStyleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one; the cast requires the layout
    // to resolve to this type.
    return (StoreHomeStyleActivityBinding)ViewDataBinding.bind(component, view, R.layout.store_home_style_activity);
  }
}
