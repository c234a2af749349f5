/*
 * Abstract data-binding class for the browser_share_menu_item layout. It holds the five views the
 * layout exposes and two bindable variables, a click handler and a share menu item model, and a
 * concrete subclass must implement their setters. Callers get an instance in one of two ways: the
 * static inflate overloads create the layout, and bind wraps a view already inflated from it. The
 * shorter overloads fill in DataBindingUtil's default component and delegate to the longer ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class BrowserShareMenuItemBinding extends ViewDataBinding {
  /**
   * Null until a value is set. The getter returns the field as stored; storing it and any rebind
   * belong to the subclass's setComponent.
   */
  @androidx.databinding.Bindable
  protected ItemClickHandler component;

  @androidx.databinding.Bindable
  protected BrowserShareUiModel.MenuUiModel shareMenuItem;

  @androidx.annotation.NonNull
  public final Barrier barrier;

  @androidx.annotation.NonNull
  public final ImageView leftIcon;

  @androidx.annotation.NonNull
  public final ImageView rightIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * The subclass has already located these views in the inflated layout. The local field count
   * goes to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected BrowserShareMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView leftIcon, ImageView rightIcon, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @androidx.annotation.Nullable
  public ItemClickHandler getComponent() {
    return component;
  }

  public abstract void setComponent(
      @androidx.annotation.Nullable ItemClickHandler component);

  @androidx.annotation.Nullable
  public BrowserShareUiModel.MenuUiModel getShareMenuItem() {
    return shareMenuItem;
  }

  public abstract void setShareMenuItem(@androidx.annotation.Nullable BrowserShareUiModel.MenuUiModel shareMenuItem);

  @androidx.annotation.NonNull
  public static BrowserShareMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and without attaching, through the
    // binderComponent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BrowserShareMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BrowserShareMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object binderComponent) {
    return (BrowserShareMenuItemBinding)inflateInternal(inflater, R.layout.browser_share_menu_item, root, attachToRoot, binderComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BrowserShareMenuItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object binderComponent) {
    // A null root with attachToRoot false yields a detached view, so the caller must add it to a
    // parent itself.
    return (BrowserShareMenuItemBinding)inflateInternal(inflater, R.layout.browser_share_menu_item, null, false, binderComponent);
  }

  public static BrowserShareMenuItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowserShareMenuItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object binderComponent) {
    // The layout id tells the library which binding to build for the view, so the view passed in
    // must have been inflated from browser_share_menu_item.
    return (BrowserShareMenuItemBinding)bind(binderComponent, view, R.layout.browser_share_menu_item);
  }
}
