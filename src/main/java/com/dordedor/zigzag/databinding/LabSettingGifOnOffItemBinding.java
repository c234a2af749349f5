/*
 * Exposes the views of lab_setting_gif_on_off_item as final fields: the ConstraintLayout root, a
 * ZSwitch toggle and two TextViews. Instances come only from the static inflate and bind methods.
 * Each short overload adds DataBindingUtil's default component and falls through to a deprecated
 * overload, which calls ViewDataBinding with R.layout.lab_setting_gif_on_off_item and casts the
 * result. There are no bindable variables, so reading or setting the toggle state happens directly
 * on the toggle field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.control.compound.ZSwitch;

public abstract class LabSettingGifOnOffItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZSwitch toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Subclass-only constructor; it stores the four view references in the order the parameters list
   * them.
   */
  protected LabSettingGifOnOffItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ZSwitch toggle, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static LabSettingGifOnOffItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LabSettingGifOnOffItemBinding bind(@NonNull View view) {
    // Binds to an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LabSettingGifOnOffItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used as the parent only if it is non-null; attachToRoot decides whether the view
    // is actually added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabSettingGifOnOffItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LabSettingGifOnOffItemBinding)ViewDataBinding.<LabSettingGifOnOffItemBinding>inflateInternal(inflater, R.layout.lab_setting_gif_on_off_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LabSettingGifOnOffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (LabSettingGifOnOffItemBinding)ViewDataBinding.<LabSettingGifOnOffItemBinding>inflateInternal(inflater, R.layout.lab_setting_gif_on_off_item, null, false, component);
  }

  @Deprecated
  public static LabSettingGifOnOffItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LabSettingGifOnOffItemBinding)bind(component, view, R.layout.lab_setting_gif_on_off_item);
  }
}
