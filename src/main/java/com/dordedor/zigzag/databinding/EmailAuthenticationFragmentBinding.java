/*
 * Holds typed references to the views of the email_authentication_fragment layout and an
 * EmailAuthenticationViewModel variable, so fragment code reaches the toolbar, email and code
 * inputs, timer, resend text, loader and submit button without findViewById. Callers get instances
 * through the static inflate or bind methods, which delegate to ViewDataBinding, and a concrete
 * subclass supplies setViewModel. Each view field is assigned once in the constructor and cannot
 * be reassigned.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.EmailAuthenticationViewModel;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.ui.overlay.loader_view.GrayMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

public abstract class EmailAuthenticationFragmentBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected EmailAuthenticationViewModel mViewModel;
  @NonNull
  public final ZButtonSecondaryGrayMedium submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final AutofillEditText codeEditText;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final GrayMiniLoaderView loaderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final InputValidCountView inputValidCountView;

  @NonNull
  public final FrameLayout container;

  protected EmailAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonSecondaryGrayMedium submitButton,
      ConstraintLayout rootLayout, EditText emailEditText, AutofillEditText codeEditText,
      ImageView clearImageView, GrayMiniLoaderView loaderView, Toolbar toolbar, TextView titleText,
      TextView descriptionText, TextView timerText, TextView resendText,
      InputValidCountView inputValidCountView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.emailEditText = emailEditText;
    this.codeEditText = codeEditText;
    this.clearImageView = clearImageView;
    this.loaderView = loaderView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.inputValidCountView = inputValidCountView;
    this.container = container;
  }

  /**
   * Left to the concrete subclass; null is accepted to clear the view model.
   */
  public abstract void setViewModel(@Nullable EmailAuthenticationViewModel viewModel);

  @Nullable
  public EmailAuthenticationViewModel getViewModel() {
    // Returns the field as is, so the result is null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static EmailAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and LayoutInflater drops its XML
    // layout parameters; the caller must attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.email_authentication_fragment, null, false, component);
  }

  @NonNull
  public static EmailAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmailAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater build layout parameters from it; attachToRoot true also
    // adds the view to root, while false leaves adding it to the caller, as a fragment's
    // onCreateView expects.
    return ViewDataBinding.inflateInternal(inflater, R.layout.email_authentication_fragment, root, attachToRoot, component);
  }

  public static EmailAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailAuthenticationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from email_authentication_fragment; the cast relies on the
    // binding for that layout id being this type.
    return (EmailAuthenticationFragmentBinding)ViewDataBinding.bind(component, view, R.layout.email_authentication_fragment);
  }
}
