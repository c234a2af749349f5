/*
 * Binds the web item layout, holding its NestedWebView and a bindable UxWebPageComponentViewModel
 * that is set through the abstract setWebModel. An instance comes from inflating view_ux_item_web
 * through ViewDataBinding.inflateInternal or from binding a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxWebPageComponentViewModel;
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView;

public abstract class ViewUxItemWebBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, giving callers direct access to the web view.
   */
  @NonNull
  public final NestedWebView webView;

  /**
   * Holds null until assigned; getWebModel returns this reference as is.
   */
  @Bindable
  protected UxWebPageComponentViewModel webModel;

  protected ViewUxItemWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set after the base constructor, which must run first as Java requires.
    this.webView = webView;
  }

  /**
   * A subclass implements this, so what the model does to webView depends on that implementation;
   * null is allowed.
   */
  public abstract void setWebModel(@Nullable UxWebPageComponentViewModel webModel);

  @Nullable
  public UxWebPageComponentViewModel getWebModel() {
    return webModel;
  }

  @NonNull
  public static ViewUxItemWebBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemWebBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the deprecated overload holding the layout
    // id.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxItemWebBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With a non-null parent and attachToParent true, the root joins parent; otherwise parent only
    // provides layout parameters.
    return ViewDataBinding.<ViewUxItemWebBinding>inflateInternal(inflater, R.layout.view_ux_item_web, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxItemWebBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewUxItemWebBinding>inflateInternal(inflater, R.layout.view_ux_item_web, null, false, component);
  }

  public static ViewUxItemWebBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemWebBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast is valid only for a view inflated from
    // view_ux_item_web.
    return (ViewUxItemWebBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_web);
  }
}
