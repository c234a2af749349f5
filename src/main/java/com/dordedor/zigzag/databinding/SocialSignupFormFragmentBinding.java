/*
 * Base type for the binding of the social_signup_form_fragment layout. It exposes eight views from
 * that layout: an app bar, toolbar, button, text field, three TextViews and a FrameLayout
 * container. It also holds one bindable SocialSignupFormViewModel. A subclass implements
 * setViewModel, and getViewModel returns the protected field, which is null until assigned. Static
 * factories either inflate the layout or wrap an existing view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.social.SocialSignupFormViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.legacy.ui.textfield.ZTextFieldBasicTypeMedium;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;

public abstract class SocialSignupFormFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can use it
   * directly after binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZButtonSecondaryLarge button;

  @NonNull
  public final ZTextFieldBasicTypeMedium textField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FrameLayout container;

  /**
   * Nullable until a view model is set; it is read back through getViewModel.
   */
  @Bindable
  protected SocialSignupFormViewModel viewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observable slots; the views
   * arrive in the order they are assigned below.
   */
  protected SocialSignupFormFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ZButtonSecondaryLarge button,
      ZTextFieldBasicTypeMedium textField, Toolbar toolbar, TextView textView1, TextView textView2,
      TextView textView3, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.textField = textField;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.container = container;
  }

  /**
   * Left to the subclass, which stores the model and decides how its values reach the views.
   */
  public abstract void setViewModel(@Nullable SocialSignupFormViewModel view_model);

  @Nullable
  public SocialSignupFormViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SocialSignupFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the overload that inflates
    // R.layout.social_signup_form_fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialSignupFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialSignupFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SocialSignupFormFragmentBinding>inflateInternal(inflater, R.layout.social_signup_form_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialSignupFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SocialSignupFormFragmentBinding>inflateInternal(inflater, R.layout.social_signup_form_fragment, null, false, component);
  }

  public static SocialSignupFormFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialSignupFormFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view that was inflated from social_signup_form_fragment.
    return (SocialSignupFormFragmentBinding)bind(component, view, R.layout.social_signup_form_fragment);
  }
}
