/*
 * Holds the views of the re_authentication_activity layout (buttons, checkbox, dividers, password
 * input, loader, toolbar and texts) as nineteen public final fields, plus a bindable
 * ReAuthenticationViewModel. The constructor assigns each view straight from its arguments. A
 * concrete subclass chooses the views and implements setViewModel; getViewModel only reads the
 * protected mViewModel field. The static bind and inflate overloads all reach ViewDataBinding's
 * bind or inflateInternal with this layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthenticationViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.ui.widgets.text.AutofillEditText;
import com.pelribex.design.ks_components.divider.KSDivider;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.tertiary.normal.ZButtonTertiaryLarge;

public abstract class ReAuthenticationActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryLarge firstTertiaryButton;

  @NonNull
  public final ZButtonPrimaryLarge primaryButton;

  @NonNull
  public final ZButtonTertiaryLarge secondTertiaryButton;

  @NonNull
  public final ZButtonTertiaryLarge thirdTertiaryButton;

  @NonNull
  public final ZButtonTertiaryLarge fourthTertiaryButton;

  @NonNull
  public final ZButtonTertiaryLarge fifthTertiaryButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final KSDivider firstDivider;

  @NonNull
  public final KSDivider secondDivider;

  @NonNull
  public final AutofillEditText passwordInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  @Bindable
  protected ReAuthenticationViewModel mViewModel;

  /**
   * The order of the view parameters must match the subclass's call exactly. Swapping two
   * arguments of the same type, such as two ZButtonTertiaryLarge buttons, compiles but wires the
   * wrong view to the field.
   */
  protected ReAuthenticationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonTertiaryLarge firstTertiaryButton,
      ZButtonPrimaryLarge primaryButton, ZButtonTertiaryLarge secondTertiaryButton,
      ZButtonTertiaryLarge thirdTertiaryButton, ZButtonTertiaryLarge fourthTertiaryButton,
      ZButtonTertiaryLarge fifthTertiaryButton, CheckBox checkBox, KSDivider firstDivider,
      KSDivider secondDivider, AutofillEditText passwordInput, ImageView logoImage,
      LinearLayout contentLayout, PinkMiniLoaderView loaderView, Space spacer, Toolbar toolbar,
      TextView titleText, TextView descriptionText, TextView errorText, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTertiaryButton = firstTertiaryButton;
    this.primaryButton = primaryButton;
    this.secondTertiaryButton = secondTertiaryButton;
    this.thirdTertiaryButton = thirdTertiaryButton;
    this.fourthTertiaryButton = fourthTertiaryButton;
    this.fifthTertiaryButton = fifthTertiaryButton;
    this.checkBox = checkBox;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
    this.loaderView = loaderView;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.helperText = helperText;
  }

  /**
   * Storing the value in mViewModel and scheduling a rebind are left to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ReAuthenticationViewModel viewModel);

  /**
   * This returns null until a view model has been stored in mViewModel.
   */
  @Nullable
  public ReAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of a re_authentication_activity layout, because the layout id passed
   * to the delegate is fixed.
   */
  public static ReAuthenticationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReAuthenticationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReAuthenticationActivityBinding)bind(component, view, R.layout.re_authentication_activity);
  }

  @NonNull
  public static ReAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReAuthenticationActivityBinding)inflateInternal(inflater, R.layout.re_authentication_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with a null parent and no attachment, so the returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  @Deprecated
  public static ReAuthenticationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReAuthenticationActivityBinding)inflateInternal(inflater, R.layout.re_authentication_activity, null, false, component);
  }
}
