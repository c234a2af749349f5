/*
 * Holds typed references to the views of the lab_setting_column_count_item layout (three medium
 * radio buttons in a RadioGroup, three icons and two labels) together with a nullable checked flag
 * for its layout expressions. An instance comes either from an inflate overload, which creates new
 * views, or from bind, which wraps views that already exist. Every overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes one. The
 * checked value enters only through setChecked, which the concrete subclass returned by these
 * factories implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.control.radio.ZRadioButtonMedium;

public abstract class ColumnCountItemBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null is a third state apart from true and false; it stays null until
   * setChecked is first called.
   */
  @Bindable
  protected Boolean checked;

  @NonNull
  public final ZRadioButtonMedium radioFirst;

  @NonNull
  public final ZRadioButtonMedium radioSecond;

  @NonNull
  public final ZRadioButtonMedium radioThird;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * Each view argument is stored once in a final field, so the references never change after
   * construction. Arguments of the same type (three radio buttons, three icons, two labels) are
   * matched only by position, so swapping two of them would still compile but would wire the wrong
   * views.
   */
  protected ColumnCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZRadioButtonMedium radioFirst, ZRadioButtonMedium radioSecond, ZRadioButtonMedium radioThird,
      LinearLayout container, RadioGroup radioGroup, ImageView iconFirst, ImageView iconSecond,
      ImageView iconThird, TextView labelFirst, TextView labelSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.container = container;
    this.radioGroup = radioGroup;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }

  @Nullable
  public Boolean getChecked() {
    return checked;
  }

  /**
   * Abstract, so the object returned by bind or inflate is always a concrete subclass; getChecked
   * only reads back the field that this setter fills.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public static ColumnCountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ColumnCountItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the layout id resolves to this binding type, so view must be the
    // root of an inflated lab_setting_column_count_item layout.
    return (ColumnCountItemBinding)bind(bindingComponent, view, R.layout.lab_setting_column_count_item);
  }

  @NonNull
  public static ColumnCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ColumnCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ColumnCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ColumnCountItemBinding)inflateInternal(inflater, R.layout.lab_setting_column_count_item, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ColumnCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent with attachToRoot false, so the new views are not added anywhere and
    // LayoutInflater drops the root's XML layout params; use the overload taking root when those
    // params matter.
    return (ColumnCountItemBinding)inflateInternal(inflater, R.layout.lab_setting_column_count_item, null, false, bindingComponent);
  }
}
