/*
 * Exposes the views of the zigzag_account_login_fragment layout together with one bindable view
 * model. The views are an app bar with a toolbar, four AppCompatButtons, an image, a
 * ConstraintLayout, two linear layouts, two texts and three dividers. The variable is named
 * loginViewModel but is typed as SignUpBottomSheetViewModel. It is written only through the
 * abstract setter and read through the getter. An instance comes from the inflate overloads, which
 * build the layout, or from bind on an existing view, using DataBindingUtil's default component
 * where none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.login.SignUpBottomSheetViewModel;

public abstract class ZigzagAccountLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * button1 to button4 are separate fields in constructor order. Nothing here attaches listeners
   * or text to them; that is left to the code holding the binding.
   */
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * divider1 to divider3 are typed only as View, so a cast is needed before any subclass-specific
   * method can be used on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Null until setLoginViewModel is called. getLoginViewModel returns whatever the concrete setter
   * last stored.
   */
  @Bindable
  protected SignUpBottomSheetViewModel loginViewModel;

  protected ZigzagAccountLoginFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, AppCompatButton button1,
      AppCompatButton button2, AppCompatButton button3, AppCompatButton button4,
      ImageView imageView, ConstraintLayout rootLayout, LinearLayout linearLayout1,
      LinearLayout linearLayout2, Toolbar toolbar, TextView textView1, TextView textView2,
      View divider1, View divider2, View divider3) {
    // The base constructor needs the root view and the observed field count before the fifteen
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  public abstract void setLoginViewModel(@Nullable SignUpBottomSheetViewModel loginViewModel);

  @Nullable
  public SignUpBottomSheetViewModel getLoginViewModel() {
    return loginViewModel;
  }

  @NonNull
  public static ZigzagAccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZigzagAccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZigzagAccountLoginFragmentBinding>inflateInternal(inflater, R.layout.zigzag_account_login_fragment, null, false, component);
  }

  @NonNull
  public static ZigzagAccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZigzagAccountLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root at once. With false, root only
    // supplies layout params and the caller attaches the view later.
    return ViewDataBinding.<ZigzagAccountLoginFragmentBinding>inflateInternal(inflater, R.layout.zigzag_account_login_fragment, root, attachToRoot, component);
  }

  public static ZigzagAccountLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZigzagAccountLoginFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from zigzag_account_login_fragment instead of inflating a new
    // one. The layout id selects which binding is built for it.
    return (ZigzagAccountLoginFragmentBinding)bind(component, view, R.layout.zigzag_account_login_fragment);
  }
}
