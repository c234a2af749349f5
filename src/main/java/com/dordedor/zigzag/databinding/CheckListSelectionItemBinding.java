/*
 * Inflates or wraps the view_ux_check_list_selection_item layout. This binding exposes no child
 * views and no bindable variables, so it carries only the root view. The overloads without a
 * component pass DataBindingUtil's default component to the @Deprecated overloads. Those overloads
 * call inflateInternal, or the base bind, with this layout id.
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

public abstract class CheckListSelectionItemBinding extends ViewDataBinding {
  protected CheckListSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckListSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root supplies layout params for the inflated view even when attachToRoot is false; only
    // true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckListSelectionItemBinding>inflateInternal(inflater, R.layout.view_ux_check_list_selection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CheckListSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckListSelectionItemBinding>inflateInternal(inflater, R.layout.view_ux_check_list_selection_item, null, false, component);
  }

  public static CheckListSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckListSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_ux_check_list_selection_item, since the
    // base bind resolves the binding by that layout id.
    return (CheckListSelectionItemBinding)bind(component, view, R.layout.view_ux_check_list_selection_item);
  }
}
