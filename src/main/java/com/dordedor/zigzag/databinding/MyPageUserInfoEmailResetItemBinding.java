/*
 * Binds the my page user info email reset layout, a title and a description, to an action mediator
 * in item and a MyPageItem.UserInfoCouldEmailResetItem in model. The inflate overloads create the
 * views from my_page_user_info_item_could_email_reset and the bind overloads wrap an already
 * inflated root, falling back to the default component. Views are fixed at construction, while
 * both bindable values start null and change only through the abstract setters.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class MyPageUserInfoEmailResetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Separate from model: this holds the ActionMediator, and it starts null until setItem runs.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected MyPageItem.UserInfoCouldEmailResetItem model;

  /**
   * title and description are assigned in that order; item and model are not set here.
   */
  protected MyPageUserInfoEmailResetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
  }

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  @NonNull
  public static MyPageUserInfoEmailResetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent provides layout params; the root joins the parent only when attachToParent
   * is true.
   */
  @NonNull
  public static MyPageUserInfoEmailResetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageUserInfoEmailResetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MyPageUserInfoEmailResetItemBinding) inflateInternal(inflater, R.layout.my_page_user_info_item_could_email_reset, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MyPageUserInfoEmailResetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyPageUserInfoEmailResetItemBinding) inflateInternal(inflater, R.layout.my_page_user_info_item_could_email_reset, null, false, component);
  }

  public static MyPageUserInfoEmailResetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of my_page_user_info_item_could_email_reset, because that layout
   * id decides which binding is produced before the cast.
   */
  @Deprecated
  public static MyPageUserInfoEmailResetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPageUserInfoEmailResetItemBinding) bind(component, view, R.layout.my_page_user_info_item_could_email_reset);
  }

  @Nullable
  public MyPageItem.UserInfoCouldEmailResetItem getModel() {
    return model;
  }

  /**
   * The parameter is named item but carries the UserInfoCouldEmailResetItem model, not the
   * ActionMediator held in the item field.
   */
  public abstract void setModel(@Nullable MyPageItem.UserInfoCouldEmailResetItem item);
}
