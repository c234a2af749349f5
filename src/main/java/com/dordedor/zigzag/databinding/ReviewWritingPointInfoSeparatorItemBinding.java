/*
 * Inflates or binds review_writing_point_info_separator_item, a layout with no bindable variables
 * and no exposed child views. The short overloads fill in DataBindingUtil.getDefaultComponent()
 * and pass through to the longer forms. Those forms give the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class ReviewWritingPointInfoSeparatorItemBinding extends ViewDataBinding {
  protected ReviewWritingPointInfoSeparatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count passes straight to ViewDataBinding, where it sizes the observable-field slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewWritingPointInfoSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingPointInfoSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated root is added to the given parent; either way the
    // binding wraps that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingPointInfoSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingPointInfoSeparatorItemBinding>inflateInternal(inflater, R.layout.review_writing_point_info_separator_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingPointInfoSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingPointInfoSeparatorItemBinding>inflateInternal(inflater, R.layout.review_writing_point_info_separator_item, null, false, component);
  }

  public static ReviewWritingPointInfoSeparatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingPointInfoSeparatorItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of review_writing_point_info_separator_item.
    return (ReviewWritingPointInfoSeparatorItemBinding)bind(component, view, R.layout.review_writing_point_info_separator_item);
  }
}
