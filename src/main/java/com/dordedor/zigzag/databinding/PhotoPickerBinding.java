/*
 * Wraps R.layout.photo_picker_activity with static inflate and bind helpers. The non-deprecated
 * overloads pass DataBindingUtil's default component to their deprecated counterparts, which do
 * the actual inflation or binding and return the result as this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

/**
 * Binding for photo_picker_activity: the toolbar and the container the picker fragment goes in. It
 * declares no variables.
 */
public abstract class PhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the two views arrive already found by the
   * subclass.
   */
  protected PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given, so with false the view is inflated against root's layout
    // params but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoPickerBinding>inflateInternal(inflater, R.layout.photo_picker_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: it inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoPickerBinding>inflateInternal(inflater, R.layout.photo_picker_activity, null, false, component);
  }

  public static PhotoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from photo_picker_activity rather than inflating a new one.
    return (PhotoPickerBinding)bind(component, view, R.layout.photo_picker_activity);
  }
}
