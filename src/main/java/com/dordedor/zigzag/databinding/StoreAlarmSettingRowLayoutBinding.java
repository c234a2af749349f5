/*
 * Abstract binding for store_alarm_setting_row_layout, exposing a root frame, two images, a loader
 * and two text views as final fields. The inflate and bind overloads all pass this layout id to
 * ViewDataBinding and cast the result. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView;

public abstract class StoreAlarmSettingRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final GrayMiniLoaderView loader;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected StoreAlarmSettingRowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, ImageView firstImage, ImageView secondImage,
      GrayMiniLoaderView loader, TextView firstText, TextView secondText) {
    // The local field count tells the base class how many observable slots the concrete subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.loader = loader;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static StoreAlarmSettingRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload below, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreAlarmSettingRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach return the row detached, so the caller must add it to a
    // parent itself.
    return (StoreAlarmSettingRowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_alarm_setting_row_layout, null, false, component);
  }

  @NonNull
  public static StoreAlarmSettingRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreAlarmSettingRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the row is already added to parent when this returns.
    return (StoreAlarmSettingRowLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_alarm_setting_row_layout, parent, attachToParent, component);
  }

  public static StoreAlarmSettingRowLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreAlarmSettingRowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a row view that is already inflated; the cast requires the view's layout to resolve to
    // this type.
    return (StoreAlarmSettingRowLayoutBinding)ViewDataBinding.bind(component, view, R.layout.store_alarm_setting_row_layout);
  }
}
