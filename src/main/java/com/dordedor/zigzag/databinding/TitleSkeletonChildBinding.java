/*
 * Abstract binding for the title skeleton child layout, exposing its single skeleton view and no
 * bindable variables. Each inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and the two bind overloads wrap a view already inflated from it.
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

public abstract class TitleSkeletonChildBinding extends ViewDataBinding {
  @NonNull
  public final View skeletonView;

  protected TitleSkeletonChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View skeletonView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the field is final and non-null, so callers can use it without a check after
    // inflation.
    this.skeletonView = skeletonView;
  }

  @NonNull
  public static TitleSkeletonChildBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes the default component on; no parent is given, so the root view comes back detached
    // and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSkeletonChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<TitleSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_title_skeleton_child, null, false, bindingComponent);
  }

  @NonNull
  public static TitleSkeletonChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSkeletonChildBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<TitleSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_title_skeleton_child, root, attachToRoot, bindingComponent);
  }

  public static TitleSkeletonChildBinding bind(@NonNull final View view) {
    // Uses the default component; the view passed in must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSkeletonChildBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (TitleSkeletonChildBinding)bind(bindingComponent, view, R.layout.ddp_title_skeleton_child);
  }
}
