/*
 * Binds the lab_setting_saved_product_folder_manage layout, exposing its container, switch, title
 * and subtitle texts and divider as final view fields. It also carries one layout variable,
 * checked. Callers inflate or bind through the static factories, all of which end in a
 * ViewDataBinding call with this layout id. They then push state in with setChecked, and
 * getChecked only reads back the stored value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.control.compound.ZSwitch;

public abstract class LabSettingSavedProductFolderManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ZSwitch toggleSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Layout variable behind getChecked. It is a boxed Boolean, so it starts null and can be set
   * back to null, which is distinct from false.
   */
  @Bindable
  protected Boolean checked;

  protected LabSettingSavedProductFolderManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ZSwitch toggleSwitch, TextView titleText,
      TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  /**
   * Abstract here, so a subclass supplies how the value is stored and applied to the views.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  @NonNull
  public static LabSettingSavedProductFolderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabSettingSavedProductFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lab_setting_saved_product_folder_manage, null, false, component);
  }

  @NonNull
  public static LabSettingSavedProductFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabSettingSavedProductFolderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, the parent only supplies layout params, and
    // the caller adds the returned root itself later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lab_setting_saved_product_folder_manage, root, attachToRoot, component);
  }

  public static LabSettingSavedProductFolderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabSettingSavedProductFolderManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LabSettingSavedProductFolderManageBinding)bind(component, view, R.layout.lab_setting_saved_product_folder_manage);
  }
}
