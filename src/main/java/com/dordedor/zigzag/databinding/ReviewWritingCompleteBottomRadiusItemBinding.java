/*
 * Inflates or binds the review_writing_complete_bottom_radius_item layout through ViewDataBinding
 * and offers nothing else. It has no view fields and no bindable variables, so callers set no data
 * on it and reach its views only through getRoot.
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

public abstract class ReviewWritingCompleteBottomRadiusItemBinding extends ViewDataBinding {
  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding.
   * Nothing else is stored here.
   */
  protected ReviewWritingCompleteBottomRadiusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewWritingCompleteBottomRadiusItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the detached inflate path with the default component, so the root element's XML
    // layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteBottomRadiusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteBottomRadiusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_bottom_radius_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteBottomRadiusItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_bottom_radius_item, null, false, component);
  }

  public static ReviewWritingCompleteBottomRadiusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteBottomRadiusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view of this layout instead of creating one, and the cast gives
    // the result this class's type.
    return (ReviewWritingCompleteBottomRadiusItemBinding)ViewDataBinding.bind(component, view, R.layout.review_writing_complete_bottom_radius_item);
  }
}
