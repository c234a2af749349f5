/*
 * Gives inflate and bind entry points for the review_list_item_footer layout while exposing no
 * views and no bindable variables. The overloads without a component fill in DataBindingUtil's
 * default component and call the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind.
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

/**
 * Without view fields or variables, callers use getRoot() to reach the footer's view tree.
 */
public abstract class ReviewListItemFooterBinding extends ViewDataBinding {
  protected ReviewListItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The constructor does nothing beyond the base constructor, since the class has no state of
    // its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewListItemFooterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemFooterBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component to the deprecated overload, which holds the layout id.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemFooterBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A non-null parent with attachToParent true adds the footer root to parent; with false the
    // root stays detached but gets parent-based layout parameters.
    return ViewDataBinding.<ReviewListItemFooterBinding>inflateInternal(inflater, R.layout.review_list_item_footer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListItemFooterBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ReviewListItemFooterBinding>inflateInternal(inflater, R.layout.review_list_item_footer, null, false, component);
  }

  public static ReviewListItemFooterBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemFooterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view, so the cast assumes it was inflated from review_list_item_footer.
    return (ReviewListItemFooterBinding)ViewDataBinding.bind(component, view, R.layout.review_list_item_footer);
  }
}
