/*
 * Holds typed references to the radio controls, option rows and labels of
 * R.layout.lab_setting_aspect_ratio_item, plus one bindable LiveData<Float> progress variable.
 * Callers get an instance from an inflate overload or from bind on a view already inflated from
 * that layout. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that same layout id. The concrete subclass supplies setProgress. getProgress only reads the
 * protected progress field, which stays null until something assigns it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.control.radio.ZRadioButtonMedium;

public abstract class AspectRatioItemBinding extends ViewDataBinding {
  @NonNull
  public final ZRadioButtonMedium radioFirst;

  @NonNull
  public final ZRadioButtonMedium radioSecond;

  @NonNull
  public final ZRadioButtonMedium radioThird;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout optionFirst;

  @NonNull
  public final LinearLayout optionSecond;

  @NonNull
  public final LinearLayout optionThird;

  @NonNull
  public final LinearLayout optionFourth;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * Holds the observed LiveData, not the float itself, so a reader must unwrap its value, and that
   * value may also be null.
   */
  @Bindable
  protected LiveData<Float> progress;

  protected AspectRatioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZRadioButtonMedium radioFirst, ZRadioButtonMedium radioSecond, ZRadioButtonMedium radioThird,
      RadioGroup radioGroup, LinearLayout optionFirst, LinearLayout optionSecond,
      LinearLayout optionThird, LinearLayout optionFourth, TextView labelFirst,
      TextView labelSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioGroup = radioGroup;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.optionThird = optionThird;
    this.optionFourth = optionFourth;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
  }

  @Nullable
  public LiveData<Float> getProgress() {
    return progress;
  }

  /**
   * Abstract, so the concrete subclass decides how a new LiveData is stored and observed.
   * getProgress sees it only if that subclass writes the progress field.
   */
  public abstract void setProgress(@Nullable LiveData<Float> progress);

  @NonNull
  public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with a null root
    // and attachToRoot false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the sibling overload, always with
    // R.layout.lab_setting_aspect_ratio_item. The deprecated overloads differ from the others only
    // in taking an explicit component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lab_setting_aspect_ratio_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AspectRatioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lab_setting_aspect_ratio_item, null, false, component);
  }

  public static AspectRatioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AspectRatioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lab_setting_aspect_ratio_item. A binding of
    // another type would fail the cast with ClassCastException.
    return (AspectRatioItemBinding)bind(component, view, R.layout.lab_setting_aspect_ratio_item);
  }
}
