/*
 * Abstract binding for the view_pdp_component_vertical_group_skeleton layout, which holds four
 * included card-skeleton layouts. It exposes them as itemFirst to itemFourth, each with its own
 * VerticalGroupCardSkeletonBinding. It declares no bindable variable, so apart from these
 * references it only offers inflate and bind methods that delegate to ViewDataBinding with this
 * layout id.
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

public abstract class VerticalGroupSkeletonBinding extends ViewDataBinding {
  /**
   * Each item is the binding of an included card layout, so its own views are reached through it.
   */
  @NonNull
  public final VerticalGroupCardSkeletonBinding itemFirst;

  @NonNull
  public final VerticalGroupCardSkeletonBinding itemSecond;

  @NonNull
  public final VerticalGroupCardSkeletonBinding itemThird;

  @NonNull
  public final VerticalGroupCardSkeletonBinding itemFourth;

  /**
   * The four included bindings are stored in order; _localFieldCount goes to ViewDataBinding to
   * size its observer slots.
   */
  protected VerticalGroupSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalGroupCardSkeletonBinding itemFirst, VerticalGroupCardSkeletonBinding itemSecond, VerticalGroupCardSkeletonBinding itemThird,
      VerticalGroupCardSkeletonBinding itemFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
  }

  @NonNull
  public static VerticalGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<VerticalGroupSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_component_vertical_group_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached anywhere.
    return ViewDataBinding.<VerticalGroupSkeletonBinding>inflateInternal(inflater, R.layout.view_pdp_component_vertical_group_skeleton, null, false, component);
  }

  public static VerticalGroupSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalGroupSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast depends on the layout id mapping to
    // this binding type.
    return (VerticalGroupSkeletonBinding)bind(component, view, R.layout.view_pdp_component_vertical_group_skeleton);
  }
}
