/*
 * Offers inflate and bind for the review_list_item_divider_1 layout, which has no named views and
 * no bindable variables. The binding therefore gives access to the tree only through its root view
 * via getRoot.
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

public abstract class ReviewListItemDivider1Binding extends ViewDataBinding {
  /**
   * Only passes its arguments to ViewDataBinding; with no views or variables there is nothing else
   * to keep.
   */
  protected ReviewListItemDivider1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Creates a divider view through the default component, with no parent and attachToRoot false.
   */
  @NonNull
  public static ReviewListItemDivider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Give a parent with attachToRoot false to get that parent's layout params without adding the
   * view yet.
   */
  @NonNull
  public static ReviewListItemDivider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemDivider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_divider_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListItemDivider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_divider_1, null, false, component);
  }

  /**
   * Wraps a divider already inflated from review_list_item_divider_1 and casts the base result to
   * this class.
   */
  public static ReviewListItemDivider1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemDivider1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewListItemDivider1Binding)bind(component, view, R.layout.review_list_item_divider_1);
  }
}
