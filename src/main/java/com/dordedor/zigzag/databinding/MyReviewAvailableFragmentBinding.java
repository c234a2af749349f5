/*
 * Base binding for the my_review_available_fragment layout. It keeps four view references found at
 * inflate time and two bindable values, an AvailableReviewViewModel and a LiveData<Boolean> named
 * loading, whose setters a subclass implements. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.dordedor.zigzag.presentation.ui.review.my_review.available.AvailableReviewViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class MyReviewAvailableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final RecyclerView reviewList;

  /**
   * This stays null until a subclass's setReviewViewModel assigns it, and getReviewViewModel
   * returns it as is.
   */
  @Bindable
  protected AvailableReviewViewModel reviewViewModel;

  /**
   * getLoading returns the LiveData itself rather than its current Boolean, so callers see later
   * values by observing it.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  protected MyReviewAvailableFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DotLoaderView loaderView, ImageButton backButton,
      ZEmptyViewMedium emptyView, RecyclerView reviewList) {
    // _localFieldCount sizes the base class's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.loaderView = loaderView;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.reviewList = reviewList;
  }

  public abstract void setReviewViewModel(@Nullable AvailableReviewViewModel reviewViewModel);

  @Nullable
  public AvailableReviewViewModel getReviewViewModel() {
    return reviewViewModel;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  @NonNull
  public static MyReviewAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The call ends in inflateInternal with a null parent and attachToRoot false, so the new view
    // is left detached.
    return MyReviewAvailableFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyReviewAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return MyReviewAvailableFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyReviewAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyReviewAvailableFragmentBinding>inflateInternal(inflater, R.layout.my_review_available_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyReviewAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyReviewAvailableFragmentBinding>inflateInternal(inflater, R.layout.my_review_available_fragment, null, false, component);
  }

  public static MyReviewAvailableFragmentBinding bind(@NonNull View view) {
    return MyReviewAvailableFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReviewAvailableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by this layout id, so the cast holds only if view was
    // inflated from my_review_available_fragment.
    return (MyReviewAvailableFragmentBinding)ViewDataBinding.bind(component, view, R.layout.my_review_available_fragment);
  }
}
