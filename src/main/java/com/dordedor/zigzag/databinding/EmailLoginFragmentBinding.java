/*
 * Gives typed access to the email_login_fragment layout. Its final fields hold the layout's views,
 * which a generated subclass constructor passes in. A bindable view-model slot is read through
 * getViewModel, while setViewModel is left to that subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated; overloads without a component argument supply DataBindingUtil's default
 * component. Two extra getters search the bound root by id at call time instead of keeping fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.EmailLoginViewModel;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class EmailLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ZButtonPrimaryLarge loginButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AutofillEditText emailEditText;

  @NonNull
  public final AutofillEditText passwordEditText;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView signUpText;

  @NonNull
  public final TextView findPasswordText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Assigned only by the subclass's setViewModel, so it is null until then; getViewModel returns
   * it as it stands, with no default.
   */
  @Bindable
  protected EmailLoginViewModel viewModel;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in this declared order. _localFieldCount goes straight to ViewDataBinding, which sizes the set
   * of observable fields the subclass can watch by it.
   */
  protected EmailLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ZButtonPrimaryLarge loginButton, CheckBox checkBox,
      AutofillEditText emailEditText, AutofillEditText passwordEditText,
      LinearLayout emailLayout, LinearLayout passwordLayout, Toolbar toolbar, TextView titleText,
      TextView subtitleText, TextView signUpText, TextView findPasswordText, TextView hintText,
      TextView emailLabel, TextView passwordLabel, TextView emailErrorText,
      TextView passwordErrorText, View dividerView, FrameLayout progressContainer,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loginButton = loginButton;
    this.checkBox = checkBox;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.signUpText = signUpText;
    this.findPasswordText = findPasswordText;
    this.hintText = hintText;
    this.emailLabel = emailLabel;
    this.passwordLabel = passwordLabel;
    this.emailErrorText = emailErrorText;
    this.passwordErrorText = passwordErrorText;
    this.dividerView = dividerView;
    this.progressContainer = progressContainer;
    this.contentContainer = contentContainer;
  }

  @NonNull
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the app-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the new hierarchy is
    // not added to it.
    return ViewDataBinding.<EmailLoginFragmentBinding>inflateInternal(inflater, R.layout.email_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view is created without layout
    // parameters from a parent.
    return ViewDataBinding.<EmailLoginFragmentBinding>inflateInternal(inflater, R.layout.email_login_fragment, null, false, component);
  }

  public static EmailLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by this layout id, so the cast holds only for a
    // view inflated from email_login_fragment.
    return (EmailLoginFragmentBinding)bind(component, view, R.layout.email_login_fragment);
  }

  @Nullable
  public EmailLoginViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable EmailLoginViewModel viewModel);

  /**
   * The "find e-mail" link (R.id.tvFindEmail) of email_login_fragment, looked up in the bound root.
   */
  @NonNull
  public TextView getFindEmailText() {
    // Searches the bound hierarchy again on every call; nothing is cached in a field.
    return (TextView) getRoot().findViewById(R.id.tvFindEmail);
  }

  /**
   * The "log in with a phone number" link (R.id.tvLoginWithTel) of email_login_fragment, looked up
   * in the bound root.
   */
  @NonNull
  public TextView getLoginWithTelText() {
    // Uses the same per-call lookup as getFindEmailText, here against R.id.tvLoginWithTel.
    return (TextView) getRoot().findViewById(R.id.tvLoginWithTel);
  }
}
