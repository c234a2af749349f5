/*
 * Abstract binding for the third_provide_agree_dialog_terms_view layout, whose single exposed view
 * is termsButton. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.third_provide_agree_dialog_terms_view, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ThirdProvideAgreeDialogTermsViewBinding extends ViewDataBinding {
  @NonNull
  public final Button termsButton;

  protected ThirdProvideAgreeDialogTermsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button termsButton) {
    // The base constructor runs first; termsButton is final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.termsButton = termsButton;
  }

  @NonNull
  public static ThirdProvideAgreeDialogTermsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the component overload passes a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdProvideAgreeDialogTermsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; with a null root nothing is attached whatever attachToRoot
    // says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdProvideAgreeDialogTermsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path reaches here, so this layout id decides which concrete binding comes
    // back.
    return ViewDataBinding.<ThirdProvideAgreeDialogTermsViewBinding>inflateInternal(inflater, R.layout.third_provide_agree_dialog_terms_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThirdProvideAgreeDialogTermsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ThirdProvideAgreeDialogTermsViewBinding>inflateInternal(inflater, R.layout.third_provide_agree_dialog_terms_view, null, false, component);
  }

  public static ThirdProvideAgreeDialogTermsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdProvideAgreeDialogTermsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view that already has this layout; the result is cast to this binding type.
    return (ThirdProvideAgreeDialogTermsViewBinding)bind(component, view, R.layout.third_provide_agree_dialog_terms_view);
  }
}
