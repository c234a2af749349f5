/*
 * Binds the ddp_child_spacing layout, which holds one Space view, to a DDPChildSpacingItem model.
 * Every static factory either wraps an existing view or inflates the layout, then casts the result
 * to this abstract type. A concrete subclass supplies setModel, and getModel returns the model
 * field, which is null until it is set.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPChildSpacingItem;

public abstract class DdpChildSpacingBinding extends ViewDataBinding {
  /**
   * This is the layout's only named view. It is passed in by the constructor and stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final Space spacer;

  @Bindable
  protected DDPChildSpacingItem model;

  protected DdpChildSpacingBinding(Object _bindingComponent, View _root, int _localFieldCount, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
  }

  public static DdpChildSpacingBinding bindView(@NonNull View view) {
    // Uses the process-wide default binding component, so the caller does not need one of its own.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpChildSpacingBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells data binding which layout the view belongs to, so the view passed in
    // must come from ddp_child_spacing for the cast to this type to hold.
    return (DdpChildSpacingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_child_spacing);
  }

  @NonNull
  public static DdpChildSpacingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildSpacingBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToGroup) {
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpChildSpacingBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (DdpChildSpacingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_spacing, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DdpChildSpacingBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false returns the root detached and without parent layout
    // params, so the caller must add it to a parent.
    return (DdpChildSpacingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_child_spacing, null, false, bindingComponent);
  }

  @Nullable
  public DDPChildSpacingItem getModel() {
    return this.model;
  }

  public abstract void setModel(@Nullable DDPChildSpacingItem model);
}
