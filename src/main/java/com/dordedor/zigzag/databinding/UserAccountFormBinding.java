/*
 * Binds the user_account_form layout: two EditText inputs, a submit button, a toolbar, five
 * TextViews, an empty view and a loader. It has one bindable UserAccountFormViewModel variable,
 * whose setter a subclass provides. The static inflate overloads create the views from
 * R.layout.user_account_form, and bind attaches to an existing root from that layout, all through
 * the ViewDataBinding base. A caller then sets profile and reads the views.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.profile.UserAccountFormViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class UserAccountFormBinding extends ViewDataBinding {

  /**
   * Null until assigned. getProfile returns it with no fallback, so callers must handle null.
   */
  @Bindable
  protected UserAccountFormViewModel profile;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final ZButtonPrimaryLarge submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * textView1 to textView5 are told apart only by their number. Which text each one shows is fixed
   * by the argument order the constructor received.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Mapping is positional. With two EditTexts and then five TextViews in a row, argument order
   * alone decides which field gets which view.
   */
  protected UserAccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextFirst, EditText editTextSecond, ZEmptyViewMedium emptyView,
      PinkMiniLoaderView loaderView, ZButtonPrimaryLarge submitButton, Toolbar toolbar,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.emptyView = emptyView;
    this.loaderView = loaderView;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the subclass. getProfile
   * only reads the field.
   */
  public abstract void setProfile(@Nullable UserAccountFormViewModel profile);

  @Nullable
  public UserAccountFormViewModel getProfile() {
    return profile;
  }

  /**
   * Traced: inflate(inflater) calls inflate(inflater, default component), which calls
   * inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static UserAccountFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserAccountFormBinding>inflateInternal(inflater, R.layout.user_account_form, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UserAccountFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserAccountFormBinding>inflateInternal(inflater, R.layout.user_account_form, null, false, bindingComponent);
  }

  public static UserAccountFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (UserAccountFormBinding)bind(bindingComponent, view, R.layout.user_account_form);
  }
}
