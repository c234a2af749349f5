/*
 * Declares the binding for the settings_switch_item layout: a title text, a switch and a divider,
 * fed by two bindable values, an ActionMediator held as viewModel and a MyPageItem.SwitchItem held
 * as toggleItem. Bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal
 * with that layout id, filling in the default component when none is given. Both setters are
 * abstract, so a concrete subclass decides how the two values reach the views, and the getters
 * only return the stored fields, which start as null.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.pelribex.design.z_components.control.compound.ZSwitch;
import actions.ActionMediator;

public abstract class SettingsSwitchItemBinding extends ViewDataBinding {
  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected MyPageItem.SwitchItem toggleItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ZSwitch switchView;

  @NonNull
  public final TextView titleText;

  /**
   * The three views come from the inflated hierarchy. _localFieldCount is handed to
   * ViewDataBinding to size its observed-field slots.
   */
  protected SettingsSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ZSwitch switchView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.switchView = switchView;
    this.titleText = titleText;
  }

  public static SettingsSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSwitchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from settings_switch_item, because the result is cast to this class.
    return (SettingsSwitchItemBinding) ViewDataBinding.bind(component, view, R.layout.settings_switch_item);
  }

  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SettingsSwitchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_switch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SettingsSwitchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings_switch_item, null, false, component);
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  public abstract void setToggleItem(@Nullable MyPageItem.SwitchItem toggleItem);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  @Nullable
  public MyPageItem.SwitchItem getToggleItem() {
    return toggleItem;
  }
}
