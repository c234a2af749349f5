/*
 * Declares the binding type for the business information footer layout, whose only bindable
 * variable is an action handler set through an abstract setter. Inflate and bind overloads fill in
 * the default component and all resolve against the same footer layout resource, so each returns a
 * typed handle to that layout's root.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;

public abstract class BusinessInfoFooterBinding extends ViewDataBinding {
  @Bindable
  protected ActionMediator clickHandler;

  protected BusinessInfoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing a parent lets layout params come from it; attachToRoot decides whether the root is
   * added to it right away.
   */
  @NonNull
  public static BusinessInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BusinessInfoFooterBinding>inflateInternal(inflater, R.layout.view_ux_item_business_information_footer, root, attachToRoot, component);
  }

  @NonNull
  public static BusinessInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BusinessInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BusinessInfoFooterBinding>inflateInternal(inflater, R.layout.view_ux_item_business_information_footer, null, false, component);
  }

  public static BusinessInfoFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads cast the generic binding result from the base class to this type.
   */
  @Deprecated
  public static BusinessInfoFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (BusinessInfoFooterBinding)bind(component, view, R.layout.view_ux_item_business_information_footer);
  }

  public abstract void setClickHandler(@Nullable ActionMediator clickHandler);

  @Nullable
  public ActionMediator getClickHandler() {
    return clickHandler;
  }
}
