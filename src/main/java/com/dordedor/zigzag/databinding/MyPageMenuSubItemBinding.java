/*
 * Typed binding for a My Page sub-menu row layout, exposing an icon ImageView and a title
 * TextView. It has two bindable variables: an ActionMediator named buttonState and a
 * MyPageItem.SubMenuItem. A subclass implements both abstract setters; each getter returns its
 * backing field and reads null until the matching setter runs. All inflate and bind overloads
 * resolve to ViewDataBinding with this layout id, and the default component is substituted when
 * none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class MyPageMenuSubItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the action handler that the subclass's setter receives. It is protected so that setter
   * can write it directly.
   */
  @Bindable
  protected ActionMediator mButtonState;

  /**
   * Nested SubMenuItem type, so only that kind of MyPageItem can be bound here.
   */
  @Bindable
  protected MyPageItem.SubMenuItem mMenuItem;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding for observable-field tracking.
   */
  protected MyPageMenuSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setButtonState(@Nullable ActionMediator buttonState);

  @Nullable
  public ActionMediator getButtonState() {
    return mButtonState;
  }

  public abstract void setMenuItem(@Nullable MyPageItem.SubMenuItem menuItem);

  @Nullable
  public MyPageItem.SubMenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static MyPageMenuSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, this overload inflates a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPageMenuSubItemBinding>inflateInternal(inflater, R.layout.my_page_menu_sub_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyPageMenuSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPageMenuSubItemBinding>inflateInternal(inflater, R.layout.my_page_menu_sub_item, null, false, component);
  }

  public static MyPageMenuSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageMenuSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for this layout id on the given view, and the cast assumes
    // it matches this class.
    return (MyPageMenuSubItemBinding)bind(component, view, R.layout.my_page_menu_sub_item);
  }
}
