/*
 * Typed binding for an exposed dropdown field layout. It holds a MaterialAutoCompleteTextView and
 * the TextInputLayout around it, with no bindable variables. Callers fill the dropdown and read
 * selections through these two view fields. The static factories differ only in the parent, the
 * attach flag and the binding component they pass to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewExposedDropdownFieldBinding extends ViewDataBinding {
  /**
   * Text entry and the suggestion list both live in this view.
   */
  @NonNull
  public final MaterialAutoCompleteTextView dropdownField;

  /**
   * Container view for hint, error and end icon display.
   */
  @NonNull
  public final TextInputLayout dropdownLayout;

  /**
   * The field view comes before the layout view here, so callers must keep that order.
   */
  protected ViewExposedDropdownFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView dropdownField,
      TextInputLayout dropdownLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownField = dropdownField;
    this.dropdownLayout = dropdownLayout;
  }

  @NonNull
  public static ViewExposedDropdownFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExposedDropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewExposedDropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExposedDropdownFieldBinding>inflateInternal(inflater, R.layout.view_exposed_dropdown_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewExposedDropdownFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewExposedDropdownFieldBinding>inflateInternal(inflater, R.layout.view_exposed_dropdown_field, null, false, component);
  }

  public static ViewExposedDropdownFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExposedDropdownFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, and the cast assumes the base result is this
    // class.
    return (ViewExposedDropdownFieldBinding)bind(component, view, R.layout.view_exposed_dropdown_field);
  }
}
