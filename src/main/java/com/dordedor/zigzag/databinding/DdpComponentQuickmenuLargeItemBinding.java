/*
 * Every inflate and bind overload resolves R.layout.ddp_component_quickmenu_large_item through
 * ViewDataBinding and casts the result to this type. The view fields are fixed at construction.
 * The model and callback variables are set through abstract setters implemented by the concrete
 * subclass, and the getters return the protected fields unchanged, null until assigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.DDPQuickMenuLargeItemUIModel;

/**
 * Binds a large quick-menu item with icon, badge and two texts to its DDPQuickMenuLargeItemUIModel and
 * a ResultCallback.
 */
public abstract class DdpComponentQuickmenuLargeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected DDPQuickMenuLargeItemUIModel quickMenuItem;

  /**
   * Kept separate from quickMenuItem, so the model and the callback each have their own setter and
   * BR id.
   */
  @Bindable
  protected ResultCallback atfItem;

  protected DdpComponentQuickmenuLargeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView badge, TextView titleText,
      TextView subtitleText) {
    // super must come first; it receives the component, root view and observed-field count before
    // the four views are stored in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setQuickMenuItem(@Nullable DDPQuickMenuLargeItemUIModel quickMenuItem);

  @Nullable
  public DDPQuickMenuLargeItemUIModel getQuickMenuItem() {
    return quickMenuItem;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  @NonNull
  public static DdpComponentQuickmenuLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default was
    // registered, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentQuickmenuLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpComponentQuickmenuLargeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_quickmenu_large_item, null, false, component);
  }

  @NonNull
  public static DdpComponentQuickmenuLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentQuickmenuLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A non-null parent supplies layout parameters for the root. attachToParent true also adds the
    // root to parent; false leaves the adding to the caller or container.
    return (DdpComponentQuickmenuLargeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_quickmenu_large_item, parent, attachToParent, component);
  }

  public static DdpComponentQuickmenuLargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentQuickmenuLargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(view) routes here with the default component, and the returned binding is cast to this
    // type.
    return (DdpComponentQuickmenuLargeItemBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_quickmenu_large_item);
  }
}
