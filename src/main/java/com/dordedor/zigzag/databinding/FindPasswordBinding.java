/*
 * Holds the toolbar and email field of the find_password layout, together with the
 * FindPasswordViewModel the concrete binding reads on rebind and on clicks. The view model is
 * written only through the abstract setVm, so the subclass decides how a change is flagged. All
 * inflate and bind overloads end at ViewDataBinding with R.layout.find_password.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.FindPasswordViewModel;
import com.pelribex.design.ui.textfield.CQ210TextFieldBasicTypeMedium;

/**
 * Holds the views of find_password (the toolbar and the email field) and the FindPasswordViewModel
 * the field's first text and the send button bind to.
 */
public abstract class FindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CQ210TextFieldBasicTypeMedium etEmail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setVm. It is null until a view model is bound, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected FindPasswordViewModel mVm;

  protected FindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CQ210TextFieldBasicTypeMedium etEmail,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable FindPasswordViewModel vm);

  @Nullable
  public FindPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root only to build layout params for the inflated view.
    return ViewDataBinding.<FindPasswordBinding>inflateInternal(inflater, R.layout.find_password, root, attachToRoot, component);
  }

  @NonNull
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied.
    return ViewDataBinding.<FindPasswordBinding>inflateInternal(inflater, R.layout.find_password, null, false, component);
  }

  public static FindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a find_password layout inflated with its binding tags.
    return (FindPasswordBinding)bind(component, view, R.layout.find_password);
  }
}
