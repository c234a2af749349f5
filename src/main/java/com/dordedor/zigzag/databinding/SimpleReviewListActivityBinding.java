/*
 * Declares the view fields, bindable variables and factory methods for the simple review list
 * screen built from the simple_review_list_activity layout. A concrete subclass implements
 * setLoading and setListViewModel, and the getters return the protected fields those setters
 * store. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate the layout through inflateInternal; bind does the same for
 * an existing view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.simple_review_list.SimpleReviewListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SimpleReviewListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  /**
   * A nested binding for the included header layout rather than a plain view.
   */
  @NonNull
  public final ReviewBottomLayoutBinding reviewHeader;

  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned only through the abstract setLoading; it stays null until then, and so does
   * listViewModel.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  @Bindable
  protected SimpleReviewListViewModel listViewModel;

  protected SimpleReviewListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, ZEmptyViewMedium emptyView,
      ReviewBottomLayoutBinding reviewHeader, DotLoaderView loaderView, RecyclerView reviewList,
      Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.reviewHeader = reviewHeader;
    this.loaderView = loaderView;
    this.reviewList = reviewList;
    this.toolbar = toolbar;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public abstract void setListViewModel(@Nullable SimpleReviewListViewModel listViewModel);

  @Nullable
  public SimpleReviewListViewModel getListViewModel() {
    return listViewModel;
  }

  @NonNull
  public static SimpleReviewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleReviewListActivityBinding>inflateInternal(inflater, R.layout.simple_review_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SimpleReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleReviewListActivityBinding>inflateInternal(inflater, R.layout.simple_review_list_activity, null, false, component);
  }

  public static SimpleReviewListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleReviewListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view cast to this type; view is expected to be the root of
    // simple_review_list_activity.
    return (SimpleReviewListActivityBinding)bind(component, view, R.layout.simple_review_list_activity);
  }
}
