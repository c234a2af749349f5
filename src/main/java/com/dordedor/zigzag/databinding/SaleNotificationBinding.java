/*
 * Gives typed access to the sale_component_notification layout: a ZButtonTertiaryGraySmall button,
 * a divider and an AppCompatTextView for the message. It also holds two bindable variables, an
 * ActionMediator called option and a SaleListItem.NotificationItem. The views are assigned once in
 * the constructor, and the variables are set later through abstract setters whose values the
 * getters return. Every inflate and bind overload passes the same layout id to ViewDataBinding and
 * uses the default component unless one is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SaleListItem;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public abstract class SaleNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonTertiaryGraySmall button;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Stored apart from notificationModel; each getter reads only its own field and is null until
   * its setter stores a value.
   */
  @Bindable
  protected ActionMediator option;

  @Bindable
  protected SaleListItem.NotificationItem notificationModel;

  /**
   * The three views have different types, so an argument in the wrong place fails to compile.
   */
  protected SaleNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonTertiaryGraySmall button, View divider, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.messageText = messageText;
  }

  public abstract void setOption(@Nullable ActionMediator option);

  @Nullable
  public ActionMediator getOption() {
    return option;
  }

  /**
   * Abstract; whatever reacts to a new item lives in a subclass, and getNotificationModel returns
   * only the stored value.
   */
  public abstract void setNotificationModel(@Nullable SaleListItem.NotificationItem notificationModel);

  @Nullable
  public SaleListItem.NotificationItem getNotificationModel() {
    return notificationModel;
  }

  @NonNull
  public static SaleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaleNotificationBinding>inflateInternal(inflater, R.layout.sale_component_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SaleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree stays detached until the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<SaleNotificationBinding>inflateInternal(inflater, R.layout.sale_component_notification, null, false, component);
  }

  public static SaleNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views instead of inflating; the cast assumes view is this layout's root.
    return (SaleNotificationBinding)bind(component, view, R.layout.sale_component_notification);
  }
}
