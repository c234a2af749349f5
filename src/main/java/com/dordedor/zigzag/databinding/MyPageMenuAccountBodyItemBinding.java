/*
 * Binds the my page account body item layout, an icon and a title, to two bindable values: an
 * action mediator in item and a MyPageItem.MyBodyItem in model. The inflate overloads create the
 * views from my_page_menu_account_body_item and the bind overloads wrap an inflated root, each
 * falling back to the default component. Both values start null and change only through the
 * abstract setters; the getters just return the stored field.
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

public abstract class MyPageMenuAccountBodyItemBinding extends ViewDataBinding {
  /**
   * Not a constructor argument, unlike the views; it stays null until setItem is called.
   */
  @Bindable
  protected ActionMediator item;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected MyPageItem.MyBodyItem model;

  @NonNull
  public final TextView title;

  /**
   * Only the two views come in here; item and model are left at null.
   */
  protected MyPageMenuAccountBodyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  @NonNull
  public static MyPageMenuAccountBodyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the parent still supplies layout params, but the root is not added
   * to it.
   */
  @NonNull
  public static MyPageMenuAccountBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageMenuAccountBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (MyPageMenuAccountBodyItemBinding) inflateInternal(inflater, R.layout.my_page_menu_account_body_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MyPageMenuAccountBodyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyPageMenuAccountBodyItemBinding) inflateInternal(inflater, R.layout.my_page_menu_account_body_item, null, false, component);
  }

  public static MyPageMenuAccountBodyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, which chooses the binding by the given layout id, so
   * the view should be a root of my_page_menu_account_body_item.
   */
  @Deprecated
  public static MyPageMenuAccountBodyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPageMenuAccountBodyItemBinding) bind(component, view, R.layout.my_page_menu_account_body_item);
  }

  @Nullable
  public MyPageItem.MyBodyItem getModel() {
    return model;
  }

  /**
   * Abstract: the concrete binding stores the model and applies it to the icon and title.
   */
  public abstract void setModel(@Nullable MyPageItem.MyBodyItem model);
}
