/*
 * Ties the ddp_child_refresh_button layout to a single DDPRefreshButtonChildItem variable through
 * the data binding library. Every bind and inflate overload ends in the base class's bind or
 * inflateInternal with that one layout id. The shorter overloads fill in DataBindingUtil's default
 * component. The item lives in a @Bindable field, and getRefreshButton reads it back.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPRefreshButtonChildItem;

public abstract class DdpChildRefreshButtonBinding extends ViewDataBinding {
  @Bindable
  protected DDPRefreshButtonChildItem refreshButton;

  protected DdpChildRefreshButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Wraps a view that was already inflated from ddp_child_refresh_button. It passes along whatever
   * component DataBindingUtil currently holds as its default.
   */
  public static DdpChildRefreshButtonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildRefreshButtonBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding found for the view is this type, which holds when the view came
    // from this layout.
    return (DdpChildRefreshButtonBinding)bind(component, view, R.layout.ddp_child_refresh_button);
  }

  @androidx.annotation.NonNull
  public static DdpChildRefreshButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildRefreshButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DdpChildRefreshButtonBinding)inflateInternal(inflater, R.layout.ddp_child_refresh_button, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static DdpChildRefreshButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildRefreshButtonBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached, so the layout's
    // root-level layout_ attributes get no parent LayoutParams.
    return (DdpChildRefreshButtonBinding)inflateInternal(inflater, R.layout.ddp_child_refresh_button, null, false, component);
  }

  /**
   * Abstract, so a concrete subclass decides how the item reaches the views.
   */
  public abstract void setRefreshButton(
      @androidx.annotation.Nullable DDPRefreshButtonChildItem refreshButton);

  @androidx.annotation.Nullable
  public DDPRefreshButtonChildItem getRefreshButton() {
    return refreshButton;
  }
}
