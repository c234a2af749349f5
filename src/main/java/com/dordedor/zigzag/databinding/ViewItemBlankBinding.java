/*
 * Binds the view_item_blank layout, which exposes no child views and no layout variables, so the
 * binding object mainly gives access to the inflated root. The inflate and bind overloads without
 * a component fetch DataBindingUtil's default component and delegate. Every path ends in one
 * ViewDataBinding call with R.layout.view_item_blank.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ViewItemBlankBinding extends ViewDataBinding {
  /**
   * Only the component, root and tracked local field count reach ViewDataBinding, since there are
   * no view fields to set.
   */
  protected ViewItemBlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_blank, null, false, component);
  }

  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent lets the parent supply layout params while the
    // caller decides when to add the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_blank, root, attachToRoot, component);
  }

  public static ViewItemBlankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBlankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemBlankBinding)bind(component, view, R.layout.view_item_blank);
  }
}
