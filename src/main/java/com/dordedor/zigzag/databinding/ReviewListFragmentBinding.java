/*
 * Holds the four views of the review_list_fragment layout, along with two bindable inputs: a
 * ReviewListViewModel and a LiveData of Boolean stored under the name loading. The caller inflates
 * or binds the layout and then hands in both values through setViewModel and setLoading; the
 * getters return those same objects. The view references are final and are set once by the
 * constructor.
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
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ReviewListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final ImageButton scrollTopButton;

  @NonNull
  public final RecyclerView rvProductReviewList;

  @Bindable
  protected ReviewListViewModel mViewModel;

  /**
   * Holds the LiveData object itself, not a snapshot of its value, so getLoading returns the same
   * holder that was passed in.
   */
  @Bindable
  protected LiveData<Boolean> mLoading;

  protected ReviewListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinkMiniLoaderView loaderView, ZEmptyViewMedium emptyView, ImageButton closeButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    // The constructor argument emptyView is stored as errorView, and closeButton is stored as
    // scrollTopButton; callers must go by the field names.
    this.errorView = emptyView;
    this.scrollTopButton = closeButton;
    // The recyclerView argument becomes rvProductReviewList.
    this.rvProductReviewList = recyclerView;
  }

  /**
   * A concrete subclass implements this; null is accepted and is what getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable ReviewListViewModel viewModel);

  @Nullable
  public ReviewListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the LiveData itself, so any later value posted to it reaches the same object held here.
   */
  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return mLoading;
  }

  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so inflation uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the view joins root only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.review_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.review_list_fragment, null, false, component);
  }

  public static ReviewListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a review_list_fragment hierarchy.
    return (ReviewListFragmentBinding)bind(component, view, R.layout.review_list_fragment);
  }
}
