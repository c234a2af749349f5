/*
 * Gives typed access to the four views of R.layout.code_copy_bar: a button, two text views and a
 * plain divider View. It declares no bound variables. After inflate or bind, the caller fills in
 * the text views and sets the button's listener directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class CodeCopyBarBinding extends ViewDataBinding {
  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * codeText and hintText are both TextView and are assigned by position. Swapping them in a call
   * compiles and silently exchanges the two fields.
   */
  protected CodeCopyBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button copyButton, TextView codeText, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.codeText = codeText;
    this.hintText = hintText;
    this.divider = divider;
  }

  @NonNull
  public static CodeCopyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeCopyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CodeCopyBarBinding>inflateInternal(inflater, R.layout.code_copy_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CodeCopyBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CodeCopyBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<CodeCopyBarBinding>inflateInternal(inflater, R.layout.code_copy_bar, null, false, component);
  }

  public static CodeCopyBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CodeCopyBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result of ViewDataBinding.bind to this type. view is expected to be the
    // root of a code_copy_bar layout.
    return (CodeCopyBarBinding)bind(component, view, R.layout.code_copy_bar);
  }
}
