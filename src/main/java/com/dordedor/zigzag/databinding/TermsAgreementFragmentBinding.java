/*
 * Abstract data binding base for the terms_agreement_fragment layout. It keeps final references to
 * the app bar, toolbar, texts, labels, seven check boxes, a divider and a confirm button, plus two
 * bindable variables: an ItemClickHandler named mCategory and a TermsAgreementViewModel. A
 * subclass fills the view references through the constructor and implements both setters. The
 * static inflate and bind methods create or attach the binding for that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.TermsAgreementViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxMedium;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class TermsAgreementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ZButtonSecondaryLarge confirmButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ZCheckBoxMedium firstCheckBox;

  @NonNull
  public final ZCheckBoxMedium secondCheckBox;

  @NonNull
  public final ZCheckBoxMedium thirdCheckBox;

  @NonNull
  public final ZCheckBoxMedium fourthCheckBox;

  @NonNull
  public final ZCheckBoxMedium fifthCheckBox;

  @NonNull
  public final ZCheckBoxMedium sixthCheckBox;

  @NonNull
  public final ZCheckBoxMedium seventhCheckBox;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @Bindable
  protected ItemClickHandler mCategory;

  /**
   * Holds the view model under the name mLoginViewModel, read back through getLoginViewModel.
   */
  @Bindable
  protected TermsAgreementViewModel mLoginViewModel;

  /**
   * Each view is stored once, in parameter order. The subclass has to pass them in this order, for
   * example the seven check boxes first through seventh.
   */
  protected TermsAgreementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView titleText, TextView subtitleText,
      ZButtonSecondaryLarge confirmButton, TextView firstText, TextView secondText,
      TextView thirdText, ZCheckBoxMedium firstCheckBox, ZCheckBoxMedium secondCheckBox,
      ZCheckBoxMedium thirdCheckBox, ZCheckBoxMedium fourthCheckBox, ZCheckBoxMedium fifthCheckBox,
      ZCheckBoxMedium sixthCheckBox, ZCheckBoxMedium seventhCheckBox, View divider, Toolbar toolbar,
      TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.sixthCheckBox = sixthCheckBox;
    this.seventhCheckBox = seventhCheckBox;
    this.divider = divider;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /**
   * Left to the subclass, which decides how a new value triggers rebinding. The getter returns the
   * field unchanged.
   */
  public abstract void setCategory(@Nullable ItemClickHandler mCategory);

  @Nullable
  public ItemClickHandler getCategory() {
    return mCategory;
  }

  /**
   * Also left to the subclass. getLoginViewModel returns whatever the field currently holds.
   */
  public abstract void setLoginViewModel(@Nullable TermsAgreementViewModel mLoginViewModel);

  @Nullable
  public TermsAgreementViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static TermsAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. When attachToRoot is true, the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.terms_agreement_fragment and casts the binding to this type, so a
    // different binding class for that layout would fail the cast.
    return ViewDataBinding.<TermsAgreementFragmentBinding>inflateInternal(inflater, R.layout.terms_agreement_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsAgreementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<TermsAgreementFragmentBinding>inflateInternal(inflater, R.layout.terms_agreement_fragment, null, false, component);
  }

  public static TermsAgreementFragmentBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAgreementFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base bind creates, and the result is cast
    // to this type.
    return (TermsAgreementFragmentBinding)bind(component, view, R.layout.terms_agreement_fragment);
  }
}
