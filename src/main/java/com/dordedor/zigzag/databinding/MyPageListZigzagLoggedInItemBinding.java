/*
 * Binds this row's layout, exposing a container and title and subtitle texts as final fields. It
 * carries two layout variables, a click handler and the logged-in menu item. A caller inflates or
 * binds through the static factories, which end in one ViewDataBinding call with the layout id.
 * The caller then sets the handler and the item with separate calls. Each getter returns whatever
 * was last stored, or null before its setter runs.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class MyPageListZigzagLoggedInItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as ItemClickHandler, so any handler implementation can be given to the row; null means
   * none has been set.
   */
  @Bindable
  protected ItemClickHandler option;

  /**
   * Typed to the LoggedInItem case of MyPageItem, so other MyPageItem kinds cannot be assigned to
   * this layout variable.
   */
  @Bindable
  protected MyPageItem.LoggedInItem menuItem;

  protected MyPageListZigzagLoggedInItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setOption(@Nullable ItemClickHandler option);

  @Nullable
  public ItemClickHandler getOption() {
    return option;
  }

  /**
   * Both setters are abstract and independent, so the item can be replaced without resetting the
   * handler and vice versa.
   */
  public abstract void setMenuItem(@Nullable MyPageItem.LoggedInItem menuItem);

  @Nullable
  public MyPageItem.LoggedInItem getMenuItem() {
    return menuItem;
  }

  @NonNull
  public static MyPageListZigzagLoggedInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageListZigzagLoggedInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_my_page_list_zigzag_logged_in_item, null, false, component);
  }

  @NonNull
  public static MyPageListZigzagLoggedInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageListZigzagLoggedInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_my_page_list_zigzag_logged_in_item, root, attachToRoot, component);
  }

  public static MyPageListZigzagLoggedInItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageListZigzagLoggedInItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyPageListZigzagLoggedInItemBinding)bind(component, view, R.layout.my_page_my_page_list_zigzag_logged_in_item);
  }
}
