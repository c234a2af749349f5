/*
 * Binds the password_setting_activity layout to typed fields and exposes its container frame and
 * its toolbar. The static inflate overloads build a new view tree from the layout and bind it,
 * while bind attaches to a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads, so every path ends in
 * inflateInternal or ViewDataBinding.bind with the same layout id.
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
 * Abstract, so a subclass must supply executeBindings and the variable handling; this class only
 * holds the two view references.
 */
public abstract class PasswordSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected PasswordSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordSettingActivityBinding>inflateInternal(inflater, R.layout.password_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent and no layout
    // parameters taken from one.
    return ViewDataBinding.<PasswordSettingActivityBinding>inflateInternal(inflater, R.layout.password_setting_activity, null, false, component);
  }

  public static PasswordSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id; the cast assumes view is the root of
    // password_setting_activity.
    return (PasswordSettingActivityBinding)bind(component, view, R.layout.password_setting_activity);
  }
}
