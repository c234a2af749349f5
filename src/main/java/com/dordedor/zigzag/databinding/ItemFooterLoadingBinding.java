/*
 * Connects R.layout.view_item_footer_loading to a ViewDataBinding with no exposed views and no
 * variables, so callers use only its root view. Each inflate overload ends in inflateInternal and
 * each bind overload ends in the base bind, always with this layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ItemFooterLoadingBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because this binding holds no view references of its own.
   */
  protected ItemFooterLoadingBinding(Object __binding, android.view.View __root,
      int __localFieldCount) {
    super(__binding, __root, __localFieldCount);
  }

  @androidx.annotation.NonNull
  public static ItemFooterLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflation: the result has no parent until the caller adds its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemFooterLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFooterLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The result of inflateInternal is cast to this type, which holds only when the layout id
    // matches this binding.
    return (ItemFooterLoadingBinding)inflateInternal(inflater, R.layout.view_item_footer_loading, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemFooterLoadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemFooterLoadingBinding)inflateInternal(inflater, R.layout.view_item_footer_loading, null, false, component);
  }

  public static ItemFooterLoadingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterLoadingBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The component comes first in the base bind call, followed by the view and the layout id.
    return (ItemFooterLoadingBinding)bind(component, view, R.layout.view_item_footer_loading);
  }
}
