/*
 * Gives typed access to the name and grade text views of the my_page_user_info_item layout and
 * holds one bindable variable, userInfo. bind attaches to an existing view tree and inflate
 * creates one. Each routes through the ViewDataBinding helpers with the layout id fixed here, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). Setting userInfo
 * goes through the abstract setUserInfo, and getUserInfo reads the stored field back.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class MyPageUserInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView gradeText;

  /**
   * Null until a subclass setter stores a MyPageItem.UserInfoItem here; protected for that reason.
   */
  @Bindable
  protected MyPageItem.UserInfoItem userInfo;

  protected MyPageUserInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView gradeText) {
    // Superclass setup comes first; the two final view fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.gradeText = gradeText;
  }

  public static MyPageUserInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static MyPageUserInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, which assumes the layout id resolves to it;
    // component may be null.
    return (MyPageUserInfoItemBinding)bind(component, view, R.layout.my_page_user_info_item);
  }

  @NonNull
  public static MyPageUserInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MyPageUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyPageUserInfoItemBinding)inflateInternal(inflater, R.layout.my_page_user_info_item, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MyPageUserInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and attachToRoot false: the view comes back detached and without parent layout
    // parameters.
    return (MyPageUserInfoItemBinding)inflateInternal(inflater, R.layout.my_page_user_info_item, null, false, component);
  }

  /**
   * Null is accepted, and because the method is abstract nothing is stored unless the subclass
   * does so.
   */
  public abstract void setUserInfo(@Nullable MyPageItem.UserInfoItem userInfo);

  @Nullable
  public MyPageItem.UserInfoItem getUserInfo() {
    return userInfo;
  }
}
