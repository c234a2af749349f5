/*
 * Gives typed access to the review_writing_renewal_activity layout: a DotLoaderView, a content
 * FrameLayout, a ZEmptyViewMedium and a Toolbar. It also holds one bindable
 * ReviewWritingRenewalViewModel called reviewState. The views are fixed when the binding is built,
 * and reviewState is supplied later through the abstract setter so the layout can read it. Every
 * inflate and bind overload reaches ViewDataBinding with this one layout id and substitutes the
 * default component if none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ReviewWritingRenewalActivityBinding extends ViewDataBinding {
  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the only variable the layout declares. getReviewState returns it as stored, and it is
   * null before setReviewState runs.
   */
  @Bindable
  protected ReviewWritingRenewalViewModel reviewState;

  /**
   * Each view parameter has a different type, so swapping two arguments fails to compile instead
   * of silently assigning the wrong view.
   */
  protected ReviewWritingRenewalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotLoaderView loaderView, FrameLayout contentFrame,
      ZEmptyViewMedium emptyView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.contentFrame = contentFrame;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
  }

  public abstract void setReviewState(@Nullable ReviewWritingRenewalViewModel reviewState);

  @Nullable
  public ReviewWritingRenewalViewModel getReviewState() {
    return reviewState;
  }

  @NonNull
  public static ReviewWritingRenewalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingRenewalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added under root; with false, root is used only
    // to resolve layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingRenewalActivityBinding>inflateInternal(inflater, R.layout.review_writing_renewal_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a tree with no parent, so the caller must attach getRoot() itself, for example as an
    // activity's content view.
    return ViewDataBinding.<ReviewWritingRenewalActivityBinding>inflateInternal(inflater, R.layout.review_writing_renewal_activity, null, false, component);
  }

  public static ReviewWritingRenewalActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingRenewalActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views that are already present. The cast assumes view is this layout's root.
    return (ReviewWritingRenewalActivityBinding)bind(component, view, R.layout.review_writing_renewal_activity);
  }
}
