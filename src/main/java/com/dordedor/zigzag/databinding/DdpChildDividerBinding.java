/*
 * Connects the ddp_child_divider layout to a binding object that holds one nullable
 * DDPChildDividerItem for the layout's expressions. Callers get an instance by inflating the
 * layout or by binding a view already built from it. The shorter overloads fill in the default
 * component and forward to the longer ones. The item goes in through setDividerItem, which a
 * concrete subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DdpChildDividerBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildDividerItem dividerItem;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Only subclasses can
   * call this constructor.
   */
  protected DdpChildDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static DdpChildDividerBinding bind(@androidx.annotation.NonNull View view) {
    // DataBindingUtil.getDefaultComponent() may return null when no default component was
    // registered.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildDividerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells data binding which binding class to build, so the view must have been
    // inflated from ddp_child_divider.
    return (DdpChildDividerBinding)bind(component, view, com.dordedor.zigzag.R.layout.ddp_child_divider);
  }

  @androidx.annotation.NonNull
  public static DdpChildDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpChildDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the new view is added to root. When a root is given with false,
    // root only supplies layout params.
    return (DdpChildDividerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_divider, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildDividerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and its layout_
    // attributes are not applied.
    return (DdpChildDividerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_child_divider, null, false, component);
  }

  public abstract void setDividerItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildDividerItem dividerItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildDividerItem getDividerItem() {
    return dividerItem;
  }
}
