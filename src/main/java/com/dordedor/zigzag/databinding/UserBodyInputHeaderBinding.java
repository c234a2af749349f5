/*
 * Binds the user_body_input_header layout: a ZDividerHorizontal8 divider and four TextViews, held
 * in final fields. It also declares two bindable variables, an ActionMediator model and a
 * UserBodyInputItem.UserBodyInputHeader bodyModel. The static inflate and bind methods create
 * instances: the short overloads add DataBindingUtil's default component and delegate to
 * deprecated overloads that inflate or bind R.layout.user_body_input_header through
 * ViewDataBinding. The setters for both variables are abstract, so a concrete subclass decides how
 * a new value reaches the views.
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
import com.dordedor.zigzag.presentation.ui.user.body.UserBodyInputItem;
import com.pelribex.design.z_components.divider.ZDividerHorizontal8;

public abstract class UserBodyInputHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ZDividerHorizontal8 divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected ActionMediator model;

  /**
   * A header item model that is separate from model, so the two can be set independently and in
   * either order.
   */
  @Bindable
  protected UserBodyInputItem.UserBodyInputHeader bodyModel;

  /**
   * Subclass-only; it stores the five views. Neither variable is set here, so both start out null.
   */
  protected UserBodyInputHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZDividerHorizontal8 divider, TextView labelText, TextView valueText, TextView hintText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  @NonNull
  public static UserBodyInputHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserBodyInputHeaderBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserBodyInputHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserBodyInputHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserBodyInputHeaderBinding)ViewDataBinding.<UserBodyInputHeaderBinding>inflateInternal(inflater, R.layout.user_body_input_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserBodyInputHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserBodyInputHeaderBinding)ViewDataBinding.<UserBodyInputHeaderBinding>inflateInternal(inflater, R.layout.user_body_input_header, null, false, component);
  }

  @Deprecated
  public static UserBodyInputHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserBodyInputHeaderBinding)bind(component, view, R.layout.user_body_input_header);
  }

  @Nullable
  public ActionMediator getModel() {
    // Returns the field as it stands, which may be null.
    return model;
  }

  /**
   * Abstract: the implementing class decides whether to store the value, notify observers and
   * request a rebind.
   */
  public abstract void setModel(@Nullable ActionMediator model);

  @Nullable
  public UserBodyInputItem.UserBodyInputHeader getBodyModel() {
    return bodyModel;
  }

  /**
   * Takes null, which callers can use to clear the header data.
   */
  public abstract void setBodyModel(@Nullable UserBodyInputItem.UserBodyInputHeader bodyModel);
}
