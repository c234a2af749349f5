/*
 * Wraps the z_info_bottom_sheet layout, exposing an ImageView and two TextViews as final fields
 * with no bindable variable, so callers fill the views directly after inflate or bind. Overloads
 * without a component supply DataBindingUtil's default component and forward to the ones that take
 * it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;

public abstract class ZInfoBottomSheetBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The three view fields match ReviewWritingPointInfoBasicItemBinding's in name and type, but
   * with no item variable here the caller sets the image and text itself.
   */
  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  protected ZInfoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView titleText, TextView subtitleText) {
    // The base class gets the root view before these references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @androidx.annotation.NonNull
  public static ZInfoBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ZInfoBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends layout params only; the caller still has to
    // add the view to its parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZInfoBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ZInfoBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.z_info_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZInfoBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Detached inflation: null root and attachToRoot false, so the root element's layout params
    // are ignored.
    return (ZInfoBottomSheetBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.z_info_bottom_sheet, null, false, component);
  }

  public static ZInfoBottomSheetBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZInfoBottomSheetBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from z_info_bottom_sheet; the library's result is cast to this type.
    return (ZInfoBottomSheetBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.z_info_bottom_sheet);
  }
}
