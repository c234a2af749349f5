/*
 * Binds the review writing complete gradient spacing layout, which has no model property and no
 * view fields. The binding only wraps its root. The inflate overloads create that root from
 * review_writing_complete_gradient_spacing_20_item. The bind overloads wrap a root that is already
 * inflated from the same layout.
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

public abstract class ReviewWritingCompleteGradientSpacingItemBinding extends ViewDataBinding {
  /**
   * Passes everything straight to ViewDataBinding. With no fields or model here, there is nothing
   * else to set up.
   */
  protected ReviewWritingCompleteGradientSpacingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewWritingCompleteGradientSpacingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is DataBindingUtil's default, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteGradientSpacingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to a null root and false attach, so the view has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteGradientSpacingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. A non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<ReviewWritingCompleteGradientSpacingItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_gradient_spacing_20_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteGradientSpacingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must add the view to a hierarchy and give it layout
    // parameters.
    return ViewDataBinding.<ReviewWritingCompleteGradientSpacingItemBinding>inflateInternal(inflater, R.layout.review_writing_complete_gradient_spacing_20_item, null, false, component);
  }

  public static ReviewWritingCompleteGradientSpacingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteGradientSpacingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this same layout, since the result is cast to this type.
    return (ReviewWritingCompleteGradientSpacingItemBinding)bind(component, view, R.layout.review_writing_complete_gradient_spacing_20_item);
  }
}
