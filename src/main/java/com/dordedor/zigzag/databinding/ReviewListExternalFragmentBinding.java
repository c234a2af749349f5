/*
 * Ties the review_list_external_fragment layout to its four views, set once in the constructor,
 * and to two bindable variables: a Boolean LiveData for loading and an
 * ExternalReviewListViewModel. Getters read the fields back, and a concrete subclass supplies the
 * setters. New trees come from inflate and existing ones are wrapped by bind, all reaching
 * ViewDataBinding with the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.list.external.ExternalReviewListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ReviewListExternalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PinkMiniLoaderView loader;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setLoading is called. Because it is LiveData, its changes reach the layout only
   * while the binding has a lifecycle owner.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  /**
   * The view model last given to setViewModel. It is independent of loading, so each variable must
   * be set on its own.
   */
  @Bindable
  protected ExternalReviewListViewModel viewModel;

  /**
   * Runs the ViewDataBinding constructor first, then stores the four views in their final fields.
   */
  protected ReviewListExternalFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinkMiniLoaderView loader, ZEmptyViewMedium emptyView,
      ImageButton backButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.emptyView = emptyView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public ExternalReviewListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ExternalReviewListViewModel viewModel);

  /**
   * Uses the default component, no parent and no attaching, so the root keeps no layout params
   * from a container.
   */
  @NonNull
  public static ReviewListExternalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListExternalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListExternalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_external_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListExternalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_external_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated review_list_external_fragment view. The cast in the overload below
   * relies on the binding for that layout id being this class.
   */
  public static ReviewListExternalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListExternalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewListExternalFragmentBinding)bind(component, view, R.layout.review_list_external_fragment);
  }
}
