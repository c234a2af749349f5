/*
 * Declares the binding type for the error view list item layout, carrying an error model and an
 * action handler as bindable variables whose setters a concrete subclass provides. All inflate
 * overloads resolve to inflateInternal with the error view layout, and bind wraps an existing view
 * from that layout, so callers never handle the resource id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxErrorUiModel;

public abstract class ErrorViewItemBinding extends ViewDataBinding {
  /**
   * Nullable; getErrorItem returns whatever was last stored, including null.
   */
  @Bindable
  protected UxErrorUiModel errorItem;

  @Bindable
  protected ActionMediator clickHandler;

  protected ErrorViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ErrorViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorViewItemBinding>inflateInternal(inflater, R.layout.view_ux_item_error_view, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: no parent and not attached, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static ErrorViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ErrorViewItemBinding>inflateInternal(inflater, R.layout.view_ux_item_error_view, null, false, component);
  }

  /**
   * Fills in the default binding component.
   */
  public static ErrorViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorViewItemBinding)bind(component, view, R.layout.view_ux_item_error_view);
  }

  /**
   * Abstract setters for both variables; the getters below only read the protected fields.
   */
  public abstract void setErrorItem(@Nullable UxErrorUiModel errorItem);

  @Nullable
  public UxErrorUiModel getErrorItem() {
    return errorItem;
  }

  public abstract void setClickHandler(@Nullable ActionMediator clickHandler);

  @Nullable
  public ActionMediator getClickHandler() {
    return clickHandler;
  }
}
