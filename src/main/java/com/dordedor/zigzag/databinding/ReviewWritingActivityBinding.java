/*
 * Exposes four views captured once at construction and one view model variable that only the
 * subclass setter writes. getViewModel returns whatever was last set, or null. The inflate and
 * bind factories all pin the layout to review_writing_activity, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). The deprecated overloads are the
 * ones that accept an explicit component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

import com.dordedor.zigzag.presentation.ui.review.writing.ReviewWritingViewModel;

/**
 * Binding for review_writing_activity: the toolbar, the container the write form goes in, the error
 * view and the loading mark. Variable: viewModel (the review writing view model).
 */
public abstract class ReviewWritingActivityBinding extends ViewDataBinding {
  /**
   * No binding expression writes to this container; it is exposed for callers to fill.
   */
  @NonNull
  public final android.widget.FrameLayout contentLayout;

  /**
   * The implementation drives its visibility from viewModel.isErrorVisible.
   */
  @NonNull
  public final com.pelribex.design.z_components.emptyview.ZEmptyView errorView;

  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected ReviewWritingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps; the implementation
   * passes 2, one for each LiveData it watches.
   */
  protected ReviewWritingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout contentLayout,
      com.pelribex.design.z_components.emptyview.ZEmptyView errorView,
      android.widget.ProgressBar pbLoading, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.pbLoading = pbLoading;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ReviewWritingViewModel viewModel);

  @Nullable
  public ReviewWritingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewWritingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingActivityBinding>inflateInternal(inflater, R.layout.review_writing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewWritingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and the caller must attach it or
    // set it as content.
    return ViewDataBinding.<ReviewWritingActivityBinding>inflateInternal(inflater, R.layout.review_writing_activity, null, false, component);
  }

  public static ReviewWritingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type; the view must be the root of review_writing_activity.
    return (ReviewWritingActivityBinding)bind(component, view, R.layout.review_writing_activity);
  }
}
