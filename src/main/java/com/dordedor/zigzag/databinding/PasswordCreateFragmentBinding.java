/*
 * Holds references to the twelve views of the password_create_fragment layout and two bindable
 * variables. It creates instances by inflating that layout or by binding a view that already
 * exists. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one, and those call ViewDataBinding's inflateInternal or
 * bind with this layout id and cast the result. The two getters return only what the subclass's
 * setters last stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.password.PasswordCreateViewModel;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;

public abstract class PasswordCreateFragmentBinding extends ViewDataBinding {
  /**
   * The variable named viewModel is typed ActionMediator. It stays null until setViewModel runs,
   * so getViewModel may return null.
   */
  @Bindable
  protected ActionMediator viewModel;

  /**
   * The PasswordCreateViewModel is kept under the name passwordState. It is null until
   * setPasswordState is called.
   */
  @Bindable
  protected PasswordCreateViewModel passwordState;

  @NonNull
  public final ZButtonSecondaryLarge submitButton;

  @NonNull
  public final AutofillEditText emailInput;

  @NonNull
  public final AutofillEditText passwordInput;

  @NonNull
  public final FrameLayout firstLayout;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView counterText;

  /**
   * The base class receives the root and the count of locally observed fields. Every view
   * reference is final and assigned once here, so no view field changes for the binding's
   * lifetime.
   */
  protected PasswordCreateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonSecondaryLarge submitButton, AutofillEditText emailInput,
      AutofillEditText passwordInput, FrameLayout firstLayout, FrameLayout secondLayout,
      Space spacer, TextView titleText, TextView descriptionText, TextView hintText,
      TextView errorText, TextView helperText, TextView counterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.spacer = spacer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
    this.counterText = counterText;
  }

  /**
   * getViewModel reads the protected field, so an implementation must assign that field for the
   * getter to see the value.
   */
  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  public abstract void setPasswordState(@Nullable PasswordCreateViewModel passwordState);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  @Nullable
  public PasswordCreateViewModel getPasswordState() {
    return passwordState;
  }

  @NonNull
  public static PasswordCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's default component may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordCreateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any view group,
    // and the caller must attach it.
    return (PasswordCreateFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.password_create_fragment, null, false, component);
  }

  @NonNull
  public static PasswordCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflated root is added to root only when attachToRoot is true.
    return (PasswordCreateFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.password_create_fragment, root, attachToRoot, component);
  }

  public static PasswordCreateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordCreateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from password_create_fragment.
    return (PasswordCreateFragmentBinding)bind(component, view, R.layout.password_create_fragment);
  }
}
