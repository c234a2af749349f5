/*
 * Gives typed access to the icon and message views of the live alarm agree bottom sheet content
 * layout; it declares no bindable variables, so it only supplies views. The inflate overloads
 * build the tree from live_alarm_agree_bottom_sheet_content_layout and the bind overloads wrap an
 * existing root. Both groups delegate to the overloads taking an explicit component, using the
 * default component when none is given.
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

public abstract class LiveAlarmAgreeBottomSheetContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * localFieldCount is passed on to ViewDataBinding; icon and message must arrive in this order,
   * since the two are assigned straight to their fields.
   */
  protected LiveAlarmAgreeBottomSheetContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static LiveAlarmAgreeBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the root, and the root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static LiveAlarmAgreeBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAlarmAgreeBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (LiveAlarmAgreeBottomSheetContentBinding) inflateInternal(inflater, R.layout.live_alarm_agree_bottom_sheet_content_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LiveAlarmAgreeBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LiveAlarmAgreeBottomSheetContentBinding) inflateInternal(inflater, R.layout.live_alarm_agree_bottom_sheet_content_layout, null, false, component);
  }

  public static LiveAlarmAgreeBottomSheetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of the live alarm agree layout, since that layout id picks the
   * binding that is created.
   */
  @Deprecated
  public static LiveAlarmAgreeBottomSheetContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveAlarmAgreeBottomSheetContentBinding) bind(component, view, R.layout.live_alarm_agree_bottom_sheet_content_layout);
  }
}
