/*
 * Binds the category_bottom_sheet_divider_item layout, which exposes no view fields and no
 * bindable values, so an instance serves only as a handle to the layout's root. Every inflate
 * overload and both bind overloads pass the same layout id to ViewDataBinding; they differ only in
 * whether a parent and a binding component are supplied.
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

public abstract class CategoryBottomSheetDividerItemBinding extends ViewDataBinding {
  protected CategoryBottomSheetDividerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CategoryBottomSheetDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so this ends in the component overload with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryBottomSheetDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryBottomSheetDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null; with a null root the view is returned
    // unattached.
    return ViewDataBinding.<CategoryBottomSheetDividerItemBinding>inflateInternal(inflater, R.layout.category_bottom_sheet_divider_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryBottomSheetDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryBottomSheetDividerItemBinding>inflateInternal(inflater, R.layout.category_bottom_sheet_divider_item, null, false, component);
  }

  public static CategoryBottomSheetDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryBottomSheetDividerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated hierarchy; the cast holds only when view is the root of this
    // layout.
    return (CategoryBottomSheetDividerItemBinding)bind(component, view, R.layout.category_bottom_sheet_divider_item);
  }
}
