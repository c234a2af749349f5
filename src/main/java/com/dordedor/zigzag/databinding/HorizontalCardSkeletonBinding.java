/*
 * Inflates the horizontal card skeleton layout, or binds an already inflated view of it, and wraps
 * the result in a binding that exposes no views or variables. The short overloads supply the
 * library's default binding component and forward to the deprecated overloads, which do the actual
 * work against the single layout id view_pdp_horizontal_card_item_skeleton.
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

public abstract class HorizontalCardSkeletonBinding extends ViewDataBinding {
  protected HorizontalCardSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HorizontalCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflation path ends in inflateInternal with this layout's id, so the layout can be
    // changed in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HorizontalCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static HorizontalCardSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalCardSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_horizontal_card_item_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HorizontalCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<HorizontalCardSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_horizontal_card_item_skeleton, null, false, component);
  }

  @Deprecated
  public static HorizontalCardSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast then narrows
    // that result to this type.
    return (HorizontalCardSkeletonBinding)bind(component, view, R.layout.view_pdp_horizontal_card_item_skeleton);
  }
}
