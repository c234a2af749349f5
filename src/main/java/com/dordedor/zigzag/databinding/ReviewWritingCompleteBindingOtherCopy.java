package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.renewal.ReviewWritingRenewalViewModel;

/**
 * Holds review_writing_complete_fragment, exposing a single RecyclerView.
 */
public abstract class ReviewWritingCompleteBindingOtherCopy extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The variable is named presenter but typed as ReviewWritingRenewalViewModel. It is null until
   * setPresenter is called.
   */
  @Bindable
  protected ReviewWritingRenewalViewModel presenter;

  protected ReviewWritingCompleteBindingOtherCopy(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass supplies the body. Null is allowed.
   */
  public abstract void setPresenter(@Nullable ReviewWritingRenewalViewModel presenter);

  @Nullable
  public ReviewWritingRenewalViewModel getPresenter() {
    return presenter;
  }

  /**
   * All inflate overloads resolve to inflateInternal with review_writing_complete_fragment.
   */
  @NonNull
  public static ReviewWritingCompleteBindingOtherCopy inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteBindingOtherCopy inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteBindingOtherCopy inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingCompleteBindingOtherCopy>inflateInternal(inflater, R.layout.review_writing_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingCompleteBindingOtherCopy inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and has no layout params from a
    // container.
    return ViewDataBinding.<ReviewWritingCompleteBindingOtherCopy>inflateInternal(inflater, R.layout.review_writing_complete_fragment, null, false, component);
  }

  public static ReviewWritingCompleteBindingOtherCopy bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteBindingOtherCopy bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view from review_writing_complete_fragment, because of the cast.
    return (ReviewWritingCompleteBindingOtherCopy)bind(component, view, R.layout.review_writing_complete_fragment);
  }
}
