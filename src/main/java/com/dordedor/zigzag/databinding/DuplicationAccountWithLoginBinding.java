/*
 * Gives typed access to the views of the duplication_account_with_login layout through final
 * fields set once in the constructor. The static inflate methods build a new view tree from that
 * layout, and bind wraps a tree that already exists. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call ViewDataBinding.
 * Because the class is abstract, only a subclass can be instantiated, and that subclass is what
 * the library returns from inflateInternal or bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.component.SignupView;
import com.dordedor.zigzag.presentation.ui.login.component.SocialLoginView;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayLarge;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

public abstract class DuplicationAccountWithLoginBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;
  @androidx.annotation.NonNull
  public final ZButtonSecondaryGrayLarge buttonGrayLarge;
  @androidx.annotation.NonNull
  public final ZDividerHorizontal1 firstDivider;
  @androidx.annotation.NonNull
  public final ZDividerHorizontal1 secondDivider;
  @androidx.annotation.NonNull
  public final Group group;
  @androidx.annotation.NonNull
  public final SocialLoginView socialLoginView;
  @androidx.annotation.NonNull
  public final DotLoaderView loaderView;
  @androidx.annotation.NonNull
  public final Toolbar toolbar;
  @androidx.annotation.NonNull
  public final TextView textView1;
  @androidx.annotation.NonNull
  public final TextView textView2;
  @androidx.annotation.NonNull
  public final TextView textView3;
  @androidx.annotation.NonNull
  public final TextView textView4;
  @androidx.annotation.NonNull
  public final SignupView signupView;
  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored as given, and
   * because the fields are final they can never be pointed at other views later.
   */
  protected DuplicationAccountWithLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ZButtonSecondaryGrayLarge buttonGrayLarge,
      ZDividerHorizontal1 firstDivider, ZDividerHorizontal1 secondDivider, Group group,
      SocialLoginView socialLoginView, DotLoaderView loaderView, Toolbar toolbar, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, SignupView signupView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.buttonGrayLarge = buttonGrayLarge;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.group = group;
    this.socialLoginView = socialLoginView;
    this.loaderView = loaderView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.signupView = signupView;
  }

  @androidx.annotation.NonNull
  public static DuplicationAccountWithLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in the component overload, which inflates with root null and attachToRoot false, so the
    // new root view gets no parent layout params and stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DuplicationAccountWithLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If root is not null it supplies layout params for the new root view. The view is added to
    // root only when attachToRoot is true, and with root null there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DuplicationAccountWithLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout is always R.layout.duplication_account_with_login, and component is handed to the
    // library as is, null included.
    return ViewDataBinding.inflateInternal(inflater, R.layout.duplication_account_with_login, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DuplicationAccountWithLoginBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.duplication_account_with_login, null, false, component);
  }

  public static DuplicationAccountWithLoginBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DuplicationAccountWithLoginBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id,
    // which is why the id is passed with the view.
    return (DuplicationAccountWithLoginBinding)ViewDataBinding.bind(component, view, R.layout.duplication_account_with_login);
  }
}
