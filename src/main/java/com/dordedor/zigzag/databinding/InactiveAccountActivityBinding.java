/*
 * Gives typed access to the views of the inactive_account_activity layout and carries one bindable
 * InactiveAccountViewModel that the layout can read. Callers first obtain the binding through a
 * static factory, either by inflating or by binding an existing view, and then call setViewModel.
 * The setter is abstract, so storing the model and scheduling a rebind belong to the concrete
 * subclass the factories return. getViewModel only reads the stored field back.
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
import com.dordedor.zigzag.presentation.ui.login.inactive.InactiveAccountViewModel;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryLarge;

public abstract class InactiveAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonSecondaryLarge submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView actionText;

  /**
   * Holds the model last stored by the subclass setter. It is null until setViewModel runs, so
   * getViewModel returns null before the first set.
   */
  @Bindable
  protected InactiveAccountViewModel viewModel;

  /**
   * Views arrive positionally and are stored once in final fields, so the caller's argument order
   * must follow this parameter list.
   */
  protected InactiveAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonSecondaryLarge submitButton, Toolbar toolbar,
      TextView titleText, TextView subtitleText, TextView messageText, TextView noticeText,
      TextView footerText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.noticeText = noticeText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * The parameter is nullable, so passing null clears the model.
   */
  public abstract void setViewModel(@Nullable InactiveAccountViewModel viewModel);

  @Nullable
  public InactiveAccountViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root view must then be set as
   * activity content or added to a parent.
   */
  @NonNull
  public static InactiveAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InactiveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InactiveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this overload and the next one inflate R.layout.inactive_account_activity. They differ
    // only in whether a parent is used.
    return ViewDataBinding.<InactiveAccountActivityBinding>inflateInternal(inflater, R.layout.inactive_account_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InactiveAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InactiveAccountActivityBinding>inflateInternal(inflater, R.layout.inactive_account_activity, null, false, component);
  }

  public static InactiveAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InactiveAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from inactive_account_activity instead of inflating a new one.
    return (InactiveAccountActivityBinding)bind(component, view, R.layout.inactive_account_activity);
  }
}
