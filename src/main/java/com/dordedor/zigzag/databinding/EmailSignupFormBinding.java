/*
 * Holds the views of the email signup layout and the view model bound to it, and offers static
 * factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.email_signup_form_fragment. Every bind overload
 * ends in ViewDataBinding.bind with the same layout id. Either way a concrete subclass is
 * returned, and its constructor fills the final view fields. This class never writes mViewModel:
 * the subclass that implements setViewModel stores it, and getViewModel only reads it back.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.EmailSignupFormViewModel;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;

public abstract class EmailSignupFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZButtonSecondaryLarge submitButton;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final AutofillEditText emailInput;

  @NonNull
  public final AutofillEditText passwordInput;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final FrameLayout startContainer;

  @NonNull
  public final FrameLayout endContainer;

  /**
   * Written only by the implementing subclass's setViewModel. Getters and layout expressions read
   * the model from here.
   */
  @Bindable
  protected EmailSignupFormViewModel mViewModel;

  /**
   * The thirteen view arguments are copied into the matching public final fields in the order
   * given. _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding.
   */
  protected EmailSignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ZButtonSecondaryLarge submitButton, CheckBox agreeCheckBox,
      AutofillEditText emailInput, AutofillEditText passwordInput, Toolbar toolbar,
      TextView titleText, TextView helperText, TextView errorText, TextView termsText,
      TextView linkText, FrameLayout startContainer, FrameLayout endContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.helperText = helperText;
    this.errorText = errorText;
    this.termsText = termsText;
    this.linkText = linkText;
    this.startContainer = startContainer;
    this.endContainer = endContainer;
  }

  public abstract void setViewModel(@Nullable EmailSignupFormViewModel viewModel);

  @Nullable
  public EmailSignupFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmailSignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default DataBindingComponent and goes through the two-argument overload. That
    // overload inflates with a null parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailSignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailSignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // These are the LayoutInflater rules. With a null root, the layout's root parameters are not
    // resolved against a parent. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<EmailSignupFormBinding>inflateInternal(inflater, R.layout.email_signup_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmailSignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmailSignupFormBinding>inflateInternal(inflater, R.layout.email_signup_form_fragment, null, false, component);
  }

  public static EmailSignupFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailSignupFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is an EmailSignupFormBinding. The
    // view passed in should be the root of that layout.
    return (EmailSignupFormBinding)bind(component, view, R.layout.email_signup_form_fragment);
  }
}
