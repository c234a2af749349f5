/*
 * Exposes the toolbar and back-to-login button of the duplicated_social_account layout as fields,
 * and keeps the SignupViewModel that the layout's expressions read. Every inflate and bind
 * overload resolves to ViewDataBinding's inflateInternal or bind with that layout id. The concrete
 * binding implements setVm and responds to it by rebinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.SignupViewModel;

/**
 * Holds the views of duplicated_social_account (the toolbar and the back-to-login button) and the
 * SignupViewModel the account's email, its connected logins and the signup button bind to.
 */
public abstract class DuplicatedSocialAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btBackToLogin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set only through setVm. It is read back by getVm and by the concrete binding when it rebinds
   * or handles a click.
   */
  @Bindable
  protected SignupViewModel mVm;

  protected DuplicatedSocialAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBackToLogin,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBackToLogin = btBackToLogin;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable SignupViewModel vm);

  @Nullable
  public SignupViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DuplicatedSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, which is null
    // unless the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuplicatedSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<DuplicatedSocialAccountBinding>inflateInternal(inflater, R.layout.duplicated_social_account, root, attachToRoot, component);
  }

  @NonNull
  public static DuplicatedSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DuplicatedSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied.
    return ViewDataBinding.<DuplicatedSocialAccountBinding>inflateInternal(inflater, R.layout.duplicated_social_account, null, false, component);
  }

  public static DuplicatedSocialAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuplicatedSocialAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a duplicated_social_account layout inflated with its binding
    // tags.
    return (DuplicatedSocialAccountBinding)bind(component, view, R.layout.duplicated_social_account);
  }
}
