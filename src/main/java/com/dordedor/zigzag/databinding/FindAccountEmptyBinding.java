/*
 * Gives typed access to the find_account_empty_fragment layout, with no bound variables. Its views
 * are an app bar, a toolbar, a content layout, title and description texts and three buttons. The
 * protected constructor takes the eight views from a subclass in declaration order and stores them
 * in final fields. The inflate and bind factories all resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.normal.secondary.gray.ZButtonSecondaryGrayLarge;

public abstract class FindAccountEmptyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final ZButtonPrimaryLarge confirmButton;

  @androidx.annotation.NonNull
  public final ZButtonPrimaryLarge cancelButton;

  @androidx.annotation.NonNull
  public final ZButtonSecondaryGrayLarge secondaryButton;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView descriptionText;

  /**
   * Takes the views in the same order as the fields are declared; confirmButton and cancelButton
   * share the ZButtonPrimaryLarge type, so passing them swapped would still type-check.
   */
  protected FindAccountEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ZButtonPrimaryLarge confirmButton, ZButtonPrimaryLarge cancelButton,
      ZButtonSecondaryGrayLarge secondaryButton, LinearLayout contentLayout, Toolbar toolbar,
      TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @androidx.annotation.NonNull
  public static FindAccountEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the (inflater, component) overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FindAccountEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params for the inflated root but does
    // not receive it as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FindAccountEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_account_empty_fragment, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FindAccountEmptyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same layout id as the four-argument overload, with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_account_empty_fragment, null, false, component);
  }

  public static FindAccountEmptyBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindAccountEmptyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id.
    return (FindAccountEmptyBinding)ViewDataBinding.bind(component, view, R.layout.find_account_empty_fragment);
  }
}
