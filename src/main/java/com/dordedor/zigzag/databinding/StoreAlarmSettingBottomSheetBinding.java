/*
 * Declares the binding for a store alarm bottom sheet with an image, a title and two buttons. Each
 * button is its own row-layout binding from an included layout. Static helpers inflate the layout
 * or bind an existing view, and use the default binding component when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class StoreAlarmSettingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * A nested binding instead of a view, so the row's own views are reached through it.
   */
  @NonNull
  public final StoreAlarmSettingRowLayoutBinding leftButton;

  @NonNull
  public final StoreAlarmSettingRowLayoutBinding rightButton;

  @NonNull
  public final TextView title;

  /**
   * Receives the nested row bindings already built, along with the plain views.
   */
  protected StoreAlarmSettingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, StoreAlarmSettingRowLayoutBinding leftButton,
      StoreAlarmSettingRowLayoutBinding rightButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.title = title;
  }

  @NonNull
  public static StoreAlarmSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreAlarmSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and is not the returned
    // view's parent.
    return ViewDataBinding.<StoreAlarmSettingBottomSheetBinding>inflateInternal(inflater, R.layout.store_alarm_setting_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static StoreAlarmSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreAlarmSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<StoreAlarmSettingBottomSheetBinding>inflateInternal(inflater, R.layout.store_alarm_setting_bottom_sheet, null, false, component);
  }

  public static StoreAlarmSettingBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAlarmSettingBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreAlarmSettingBottomSheetBinding)bind(component, view, R.layout.store_alarm_setting_bottom_sheet);
  }
}
