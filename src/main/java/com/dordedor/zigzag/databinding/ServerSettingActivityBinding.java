/*
 * Declares the binding for the server setting screen: a button, two ComposeViews, two EditTexts, a
 * NestedScrollView and a Toolbar, plus a bindable ServerSettingViewModel. A concrete subclass
 * implements setItem and moves the view model into the views; this class holds the view references
 * and the factory methods. Every inflate overload ends in inflateInternal with
 * server_setting_activity, and bind wraps an existing view of that layout. Both use the default
 * DataBindingComponent unless one is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingViewModel;

public abstract class ServerSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the subclass's setItem and returned by getItem; null before the first call.
   */
  @Bindable
  protected ServerSettingViewModel item;

  /**
   * Each view reference is assigned once here into a final field, so none of them changes for the
   * life of the binding.
   */
  protected ServerSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ComposeView firstComposeView, ComposeView secondComposeView,
      EditText firstEditText, EditText secondEditText, NestedScrollView scrollView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setItem(@Nullable ServerSettingViewModel item);

  @Nullable
  public ServerSettingViewModel getItem() {
    return item;
  }

  @NonNull
  public static ServerSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerSettingActivityBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.server_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServerSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServerSettingActivityBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.server_setting_activity, null, false, component);
  }

  public static ServerSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from server_setting_activity.
    return (ServerSettingActivityBinding)bind(component, view, com.dordedor.zigzag.R.layout.server_setting_activity);
  }
}
