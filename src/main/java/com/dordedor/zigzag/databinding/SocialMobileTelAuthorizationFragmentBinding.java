/*
 * Declares the binding for the social phone authorization fragment layout, with seventeen views
 * exposed as public final fields and one bindable view model slot. setViewModel is left abstract
 * for a subclass, and getViewModel only reads the protected field. All inflate and bind overloads
 * resolve to the same layout resource. Those without a component argument pass the default one
 * from DataBindingUtil.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.presentation.ui.login.social.SocialMobileTelAuthorizationViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.PhoneNumberFormatEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

public abstract class SocialMobileTelAuthorizationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZButtonSecondaryGrayMedium submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final PhoneNumberFormatEditText formattedPhoneNumberEditText;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final InputValidCountView inputValidCountView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout footerContainer;

  /**
   * The field is protected so that a subclass's setViewModel can write to it, and Bindable gives
   * the property an id for change notification.
   */
  @Bindable
  protected SocialMobileTelAuthorizationViewModel viewModel;

  /**
   * The views arrive in this parameter order and are assigned one for one, so reordering the
   * parameters without matching the caller would mix up fields of the same type, such as the
   * several TextView and FrameLayout views.
   */
  protected SocialMobileTelAuthorizationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ZButtonSecondaryGrayMedium submitButton,
      ConstraintLayout rootLayout, EditText phoneNumberEditText,
      PhoneNumberFormatEditText formattedPhoneNumberEditText, FrameLayout loaderContainer,
      PinkMiniLoaderView loaderView, Toolbar toolbar, TextView descriptionTextView,
      TextView errorTextView, TextView timerTextView, TextView resendTextView,
      TextView subtitleTextView, TextView headerTextView, InputValidCountView inputValidCountView,
      FrameLayout contentContainer, FrameLayout footerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.formattedPhoneNumberEditText = formattedPhoneNumberEditText;
    this.loaderContainer = loaderContainer;
    this.loaderView = loaderView;
    this.toolbar = toolbar;
    this.descriptionTextView = descriptionTextView;
    this.errorTextView = errorTextView;
    this.timerTextView = timerTextView;
    this.resendTextView = resendTextView;
    this.subtitleTextView = subtitleTextView;
    this.headerTextView = headerTextView;
    this.inputValidCountView = inputValidCountView;
    this.contentContainer = contentContainer;
    this.footerContainer = footerContainer;
  }

  /**
   * There is no body here, so a subclass decides how the model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable SocialMobileTelAuthorizationViewModel viewModel);

  @Nullable
  public SocialMobileTelAuthorizationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SocialMobileTelAuthorizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This goes through the component overload with no parent, so the inflated view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialMobileTelAuthorizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialMobileTelAuthorizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The component is typed as Object and is handed on as is.
    return ViewDataBinding.<SocialMobileTelAuthorizationFragmentBinding>inflateInternal(inflater, R.layout.social_mobile_tel_authorization_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialMobileTelAuthorizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and with attachToRoot set to false.
    return ViewDataBinding.<SocialMobileTelAuthorizationFragmentBinding>inflateInternal(inflater, R.layout.social_mobile_tel_authorization_fragment, null, false, component);
  }

  public static SocialMobileTelAuthorizationFragmentBinding bind(@NonNull View view) {
    // This binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialMobileTelAuthorizationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (SocialMobileTelAuthorizationFragmentBinding)bind(component, view, R.layout.social_mobile_tel_authorization_fragment);
  }
}
