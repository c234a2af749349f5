/*
 * Holds references to the modal layout's content container and its description and title text
 * views. It has no bindable variables, so nothing here pushes data into those views. Static
 * factories inflate the layout or bind an existing root, passing the default binding component to
 * the deprecated overloads.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ZModalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView titleView;

  /**
   * The views arrive as content layout, description, title, in the same order as the fields.
   */
  protected ZModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, TextView descriptionView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }

  @NonNull
  public static ZModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, this forwards a null root and attachToRoot false.
   */
  @NonNull
  public static ZModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated instance of this layout.
   */
  public static ZModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZModalBinding>inflateInternal(inflater, R.layout.z_modal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ZModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZModalBinding>inflateInternal(inflater, R.layout.z_modal, null, false, component);
  }

  @Deprecated
  public static ZModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base class bind returns the general binding type.
    return (ZModalBinding)bind(component, view, R.layout.z_modal);
  }
}
