/*
 * Binds the user_body_input_option_list layout, which pairs a title text with a RecyclerView of
 * options. It carries two layout variables: a click handler and the option group being shown. The
 * static factories create or wrap the binding, and then callers set the group and the handler.
 * Reading them back through the getters returns the stored references, or null if unset.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UserBodyInputOptionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView title;

  @Bindable
  protected ItemClickHandler option;

  /**
   * Typed to the UserBodyInputOptionList case of UserBodyInputItem, so only that item kind can be
   * handed to this layout. It stays null until setOptionGroup runs.
   */
  @Bindable
  protected UserBodyInputItem.UserBodyInputOptionList optionGroup;

  protected UserBodyInputOptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView optionList, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.title = title;
  }

  public abstract void setOption(@Nullable ItemClickHandler option);

  @Nullable
  public ItemClickHandler getOption() {
    return option;
  }

  public abstract void setOptionGroup(@Nullable UserBodyInputItem.UserBodyInputOptionList optionGroup);

  @Nullable
  public UserBodyInputItem.UserBodyInputOptionList getOptionGroup() {
    return optionGroup;
  }

  @NonNull
  public static UserBodyInputOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBodyInputOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument becomes the DataBindingComponent the library consults for binding
    // adapters. The one-argument inflate passes DataBindingUtil's default, which is null if none
    // has been registered.
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_body_input_option_list, null, false, component);
  }

  @NonNull
  public static UserBodyInputOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBodyInputOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.user_body_input_option_list, root, attachToRoot, component);
  }

  public static UserBodyInputOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBodyInputOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout's binding to build for the view; the cast then
    // narrows the base result to this class.
    return (UserBodyInputOptionListBinding)bind(component, view, R.layout.user_body_input_option_list);
  }
}
