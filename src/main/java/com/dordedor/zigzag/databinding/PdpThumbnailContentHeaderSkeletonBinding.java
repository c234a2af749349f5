/*
 * Declares the binding for a skeleton header layout with three plain placeholder views and no
 * bindable variables, so a concrete subclass has only views to expose. The constructor stores the
 * three views in the order given. The static factories either inflate the layout, optionally into
 * a parent, or bind a view already inflated from it. Every overload without a component uses
 * DataBindingUtil's default one and ends in inflateInternal or bind with the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class PdpThumbnailContentHeaderSkeletonBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View firstView;

  @androidx.annotation.NonNull
  public final View secondView;

  @androidx.annotation.NonNull
  public final View thirdView;

  /**
   * The views must arrive in firstView, secondView, thirdView order, since each is stored by its
   * position in the argument list.
   */
  protected PdpThumbnailContentHeaderSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @androidx.annotation.NonNull
  public static PdpThumbnailContentHeaderSkeletonBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpThumbnailContentHeaderSkeletonBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
  ) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; then there is no parent to attach to, and the inflated view is returned
   * detached even if attachToRoot is true.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PdpThumbnailContentHeaderSkeletonBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (PdpThumbnailContentHeaderSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_thumbnail_content_header_skeleton, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpThumbnailContentHeaderSkeletonBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent
  ) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // is not attached anywhere.
    return (PdpThumbnailContentHeaderSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_thumbnail_content_header_skeleton, null, false, bindingComponent);
  }

  public static PdpThumbnailContentHeaderSkeletonBinding bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpThumbnailContentHeaderSkeletonBinding bindView(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (PdpThumbnailContentHeaderSkeletonBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_pdp_thumbnail_content_header_skeleton);
  }
}
