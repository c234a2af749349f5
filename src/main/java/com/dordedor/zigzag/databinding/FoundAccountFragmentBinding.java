/*
 * Gives typed access to the views of the found_account_fragment layout and to one bindable
 * SocialLoginViewModel variable. The static inflate methods build a new view tree together with
 * its binding, while bind wraps a tree that already exists. Every path resolves to the same layout
 * id, and each overload without a component forwards to the deprecated one that takes a component,
 * passing DataBindingUtil's default. The final view fields are filled once in the constructor and
 * never change. The view model is supplied later through the abstract setter.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import com.dordedor.zigzag.presentation.ui.login.SocialLoginViewModel;
import com.dordedor.zigzag.presentation.ui.login.component.SignupView;
import com.dordedor.zigzag.presentation.ui.login.component.SocialLoginView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayMedium;

/**
 * Binding for R.layout.found_account_fragment.
 */
public abstract class FoundAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ZButtonTertiaryGrayMedium btResetPassword;

  @NonNull
  public final ZButtonTertiaryGrayMedium btSignInWithEmail;

  @NonNull
  public final Group groupDivider;

  @NonNull
  public final SocialLoginView llSocialLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDividerEnd;

  @NonNull
  public final View vDividerStart;

  @NonNull
  public final SignupView vSignup;

  @Bindable
  protected SocialLoginViewModel mViewModel;

  /**
   * Receives each view already located in the inflated tree; _localFieldCount is handed to the
   * base class, which sizes its table of observed fields from it.
   */
  protected FoundAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ZButtonTertiaryGrayMedium btResetPassword,
      ZButtonTertiaryGrayMedium btSignInWithEmail,
      Group groupDivider,
      SocialLoginView llSocialLayout,
      Toolbar toolbar,
      TextView tvDescription,
      TextView subtitleView,
      TextView tvOr,
      TextView tvTitle,
      View vDividerEnd,
      View vDividerStart,
      SignupView vSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btResetPassword = btResetPassword;
    this.btSignInWithEmail = btSignInWithEmail;
    this.groupDivider = groupDivider;
    this.llSocialLayout = llSocialLayout;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.subtitleView = subtitleView;
    this.tvOr = tvOr;
    this.tvTitle = tvTitle;
    this.vDividerEnd = vDividerEnd;
    this.vDividerStart = vDividerStart;
    this.vSignup = vSignup;
  }

  /**
   * Left abstract so the subclass decides how a new model reaches the views; the parameter may be
   * null.
   */
  public abstract void setViewModel(@Nullable SocialLoginViewModel viewModel);

  @Nullable
  public SocialLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FoundAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoundAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root view is added to root; with false, root only supplies
    // layout params and the view stays detached.
    return ViewDataBinding.<FoundAccountFragmentBinding>inflateInternal(inflater, R.layout.found_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FoundAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoundAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root has no parent layout params and
    // is attached by the caller.
    return ViewDataBinding.<FoundAccountFragmentBinding>inflateInternal(inflater, R.layout.found_account_fragment, null, false, component);
  }

  public static FoundAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoundAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a tree of this layout, creating it if the view has none; the cast
    // holds because the lookup is by this layout's id.
    return (FoundAccountFragmentBinding)bind(component, view, R.layout.found_account_fragment);
  }
}
