/*
 * Binds the selected header layout to a DDPSelectedHeaderChild and exposes its title and subtitle
 * text views. A caller inflates or binds the layout through the static factories, then passes the
 * header data to setSelectedItem. The concrete subclass stores that value in selectedItem and
 * rebinds the layout expressions. getSelectedItem reads the stored value back and returns null
 * until one is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.selected.DDPSelectedHeaderChild;

public abstract class DdpChildSelectedHeaderBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected DDPSelectedHeaderChild selectedItem;

  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final TextView subtitleView;

  /**
   * Stores the two TextViews found in the inflated layout; as final fields, neither is reassigned
   * afterwards.
   */
  protected DdpChildSelectedHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Accepts null; the implementation lives in the concrete subclass.
   */
  public abstract void setSelectedItem(@androidx.annotation.Nullable DDPSelectedHeaderChild selectedItem);

  @androidx.annotation.Nullable
  public DDPSelectedHeaderChild getSelectedItem() {
    return selectedItem;
  }

  @androidx.annotation.NonNull
  public static DdpChildSelectedHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root keeps default layout parameters until it is added to a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DdpChildSelectedHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildSelectedHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With root non-null and attachToRoot true, the inflated view is added to root; the binding is
    // returned either way.
    return (DdpChildSelectedHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DdpChildSelectedHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (DdpChildSelectedHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_selected_header, null, false, component);
  }

  public static DdpChildSelectedHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildSelectedHeaderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from this layout and returns the binding for it.
    return (DdpChildSelectedHeaderBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_child_selected_header);
  }
}
