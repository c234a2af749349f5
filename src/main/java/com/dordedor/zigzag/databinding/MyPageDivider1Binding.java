/*
 * Binds the my_page_divider_1 layout, which exposes no child views and no layout variables, so the
 * binding mainly gives access to the inflated root through ViewDataBinding. The short inflate and
 * bind overloads pick up DataBindingUtil's default component and delegate. The long overloads pass
 * the layout id to the library.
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

public abstract class MyPageDivider1Binding extends ViewDataBinding {
  /**
   * With no view fields to assign, the constructor only hands the component, root and tracked
   * local field count to ViewDataBinding.
   */
  protected MyPageDivider1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyPageDivider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageDivider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_divider_1, null, false, component);
  }

  @NonNull
  public static MyPageDivider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPageDivider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_page_divider_1, root, attachToRoot, component);
  }

  public static MyPageDivider1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPageDivider1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's base ViewDataBinding result to this layout's class.
    return (MyPageDivider1Binding)bind(component, view, R.layout.my_page_divider_1);
  }
}
