/*
 * Binds the review_list_item_divider layout, which has no view fields and no bindable values, so
 * the binding only carries its root view. The inflate overloads differ only in parent and binding
 * component, and the bind overloads attach to an existing hierarchy of the same layout.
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

public abstract class ReviewListItemDividerBinding3 extends ViewDataBinding {
  protected ReviewListItemDividerBinding3(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewListItemDividerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so this reaches the component overload with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemDividerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemDividerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ReviewListItemDividerBinding3>inflateInternal(inflater, R.layout.review_list_item_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListItemDividerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewListItemDividerBinding3>inflateInternal(inflater, R.layout.review_list_item_divider, null, false, component);
  }

  public static ReviewListItemDividerBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemDividerBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from review_list_item_divider.
    return (ReviewListItemDividerBinding3)bind(component, view, R.layout.review_list_item_divider);
  }
}
