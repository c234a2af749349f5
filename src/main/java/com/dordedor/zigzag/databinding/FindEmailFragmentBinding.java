/*
 * Declares the typed view holder for the find_email_fragment layout. Public final fields expose
 * each view, and a @Bindable viewModel field holds the bound FindEmailViewModel. Static inflate
 * and bind methods build the binding through ViewDataBinding: the shorter inflate and bind forms
 * fill in the default component and delegate to the deprecated forms. A subclass passes the views
 * to the constructor and implements setViewModel. A second set of fields refers to the same view
 * objects under other names, so either name reaches the same widget.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.FindEmailViewModel;
import com.dordedor.zigzag.presentation.ui.login.component.InputValidCountView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.PhoneNumberFormatEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayMedium;

/**
 * Each view field is assigned once in the constructor and never changes. The subclass supplies the
 * views and implements setViewModel.
 */
public abstract class FindEmailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final PinkMiniLoaderView loader;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Custom EditText type. etMobileTel holds this same instance.
   */
  @NonNull
  public final PhoneNumberFormatEditText phoneEditText;

  @NonNull
  public final TextView phoneLabel;

  /**
   * The same instance as btnSendAuthenticationToken.
   */
  @NonNull
  public final ZButtonSecondaryGrayMedium nextButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final InputValidCountView validCountView;

  // The same views under their layout ids (find_email_fragment.xml), as the concrete binding and
  // FindEmailFragment read them.
  @NonNull
  public final ZButtonSecondaryGrayMedium btnSendAuthenticationToken;

  /**
   * Holds the emailEditText instance, not a separate view.
   */
  @NonNull
  public final EditText etAuthenticationToken;

  @NonNull
  public final PhoneNumberFormatEditText etMobileTel;

  @NonNull
  public final FrameLayout flLoadingContainer;

  @NonNull
  public final TextView tvAuthenticationTokenError;

  @NonNull
  public final TextView tvAuthenticationTokenStatus;

  @NonNull
  public final TextView tvMobileTelError;

  @NonNull
  public final TextView tvMobileTelStatus;

  @NonNull
  public final InputValidCountView vInputValidCount;

  /**
   * Only a subclass writes this, because setViewModel is abstract. getViewModel returns it as is,
   * which is null before any set.
   */
  @Bindable
  protected FindEmailViewModel viewModel;

  /**
   * The parameter order differs from the field order, so a subclass must pass views in exactly
   * this sequence. A swapped pair of same-typed views, such as two TextViews, still compiles.
   */
  protected FindEmailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout bottomContainer, ZButtonSecondaryGrayMedium nextButton,
      ConstraintLayout layoutRoot, EditText emailEditText, PhoneNumberFormatEditText phoneEditText,
      FrameLayout frameContainer, FrameLayout loadingContainer, NestedScrollView scrollView,
      PinkMiniLoaderView loader, Toolbar toolbar, TextView emailLabel, TextView errorText,
      TextView helperText, TextView phoneLabel, TextView subtitleText, TextView titleText,
      InputValidCountView validCountView) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.nextButton = nextButton;
    this.layoutRoot = layoutRoot;
    this.emailEditText = emailEditText;
    this.phoneEditText = phoneEditText;
    this.frameContainer = frameContainer;
    this.loadingContainer = loadingContainer;
    this.scrollView = scrollView;
    this.loader = loader;
    this.toolbar = toolbar;
    this.emailLabel = emailLabel;
    this.errorText = errorText;
    this.helperText = helperText;
    this.phoneLabel = phoneLabel;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.validCountView = validCountView;
    // The alias assignments copy references, not views. For example, etMobileTel and phoneEditText
    // name one object, so a listener set through either is seen through both.
    this.btnSendAuthenticationToken = nextButton;
    this.etAuthenticationToken = emailEditText;
    this.etMobileTel = phoneEditText;
    this.flLoadingContainer = frameContainer;
    // tvAuthenticationTokenError and tvAuthenticationTokenStatus take emailLabel and errorText,
    // and tvMobileTelError and tvMobileTelStatus take phoneLabel and subtitleText. Text written
    // through an alias therefore lands in the view named by the first field.
    this.tvAuthenticationTokenError = emailLabel;
    this.tvAuthenticationTokenStatus = errorText;
    this.tvMobileTelError = phoneLabel;
    this.tvMobileTelStatus = subtitleText;
    this.vInputValidCount = validCountView;
  }

  public abstract void setViewModel(@Nullable FindEmailViewModel viewModel);

  @Nullable
  public FindEmailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.find_email_fragment and returns its binding. With
    // attachToRoot false, the root only supplies layout parameters.
    return ViewDataBinding.<FindEmailFragmentBinding>inflateInternal(inflater, R.layout.find_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FindEmailFragmentBinding>inflateInternal(inflater, R.layout.find_email_fragment, null, false, component);
  }

  /**
   * The view must be the root of an inflated find_email_fragment, because the two-argument form
   * casts the result to this type.
   */
  public static FindEmailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FindEmailFragmentBinding)ViewDataBinding.bind(component, view, R.layout.find_email_fragment);
  }
}
