/*
 * Wraps the views of the my_page_my_page_list_version_item layout with two data-binding variables:
 * a version item model and an action mediator handler. Callers get an instance in one of two ways.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id, and bind
 * attaches to a view that is already inflated. The setters are abstract, so the concrete subclass
 * decides how a new model or handler is pushed into the three view fields.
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
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimarySmall;

public abstract class MyPageListVersionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView versionDate;

  @NonNull
  public final ZButtonPrimarySmall actionButton;

  /**
   * getModel returns this field directly, so it is null until a model has been assigned.
   */
  @Bindable
  protected MyPageItem.VersionItem model;

  @Bindable
  protected ActionMediator handler;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it. The view references are final and are fixed here for the life of the binding.
   */
  protected MyPageListVersionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionName, TextView versionDate, ZButtonPrimarySmall actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionName = versionName;
    this.versionDate = versionDate;
    this.actionButton = actionButton;
  }

  public abstract void setModel(@Nullable MyPageItem.VersionItem model);

  @Nullable
  public MyPageItem.VersionItem getModel() {
    return model;
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null if none was set, and creates the
   * view without a parent.
   */
  @NonNull
  public static MyPageListVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPageListVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageListVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<MyPageListVersionItemBinding>inflateInternal(inflater, R.layout.my_page_my_page_list_version_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyPageListVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPageListVersionItemBinding>inflateInternal(inflater, R.layout.my_page_my_page_list_version_item, null, false, component);
  }

  /**
   * Expects a view inflated from this layout, because the overload below casts the result to this
   * abstract type.
   */
  public static MyPageListVersionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageListVersionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPageListVersionItemBinding)bind(component, view, R.layout.my_page_my_page_list_version_item);
  }
}
