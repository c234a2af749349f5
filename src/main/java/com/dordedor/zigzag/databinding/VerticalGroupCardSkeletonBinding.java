/*
 * Holds four plain View fields of the vertical group card skeleton layout and offers static ways
 * to create the binding. It declares no variables, so the views are only laid out and never filled
 * with data. inflate inflates the layout either without a parent or into a given root, and bind
 * attaches to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that does the work.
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

public abstract class VerticalGroupCardSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View firstSkeletonView;

  @NonNull
  public final View secondSkeletonView;

  @NonNull
  public final View thirdSkeletonView;

  @NonNull
  public final View fourthSkeletonView;

  /**
   * The four views arrive already looked up by the concrete subclass, and each is marked as
   * non-null.
   */
  protected VerticalGroupCardSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstSkeletonView, View secondSkeletonView, View thirdSkeletonView,
      View fourthSkeletonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSkeletonView = firstSkeletonView;
    this.secondSkeletonView = secondSkeletonView;
    this.thirdSkeletonView = thirdSkeletonView;
    this.fourthSkeletonView = fourthSkeletonView;
  }

  @NonNull
  public static VerticalGroupCardSkeletonBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalGroupCardSkeletonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent and false for attachToRoot leave the returned root detached.
    return (VerticalGroupCardSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_vertical_group_card_skeleton, null, false, component);
  }

  @NonNull
  public static VerticalGroupCardSkeletonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalGroupCardSkeletonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return (VerticalGroupCardSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_vertical_group_card_skeleton, root, attachToRoot, component);
  }

  public static VerticalGroupCardSkeletonBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalGroupCardSkeletonBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from this skeleton layout.
    return (VerticalGroupCardSkeletonBinding)bind(component, view, R.layout.view_pdp_component_vertical_group_card_skeleton);
  }
}
