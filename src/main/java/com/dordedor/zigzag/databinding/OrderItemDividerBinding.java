/*
 * Gives typed entry points for a layout that exposes no views or variables of its own. Every bind
 * and inflate overload funnels into the ViewDataBinding helpers with the order_item_divider layout
 * id and casts the result to this type. Overloads without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class OrderItemDividerBinding extends ViewDataBinding {
  protected OrderItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static OrderItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderItemDividerBinding)bind(component, view, R.layout.order_item_divider);
  }

  @NonNull
  public static OrderItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderItemDividerBinding)inflateInternal(inflater, R.layout.order_item_divider, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy itself; the one-argument inflate ends up here.
   */
  @Deprecated
  @NonNull
  public static OrderItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderItemDividerBinding)inflateInternal(inflater, R.layout.order_item_divider, null, false, component);
  }
}
