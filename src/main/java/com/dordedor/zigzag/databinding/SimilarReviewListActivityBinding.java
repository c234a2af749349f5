/*
 * Declares the binding for a similar-review list screen: an app bar with back button, title and
 * toolbar, a topic list, a RecyclerView, an empty view and a dot loader. It holds three bindable
 * variables, a loading LiveData, a view model and an item click handler. Their setters are left to
 * a subclass, while the getters here return the stored values. Static inflate and bind helpers
 * create or attach the binding for the similar_review_list_activity layout, and fall back to the
 * default binding component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListViewModel;
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewTopicListView;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SimilarReviewListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimilarReviewTopicListView topicList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Set by the subclass's setLoading; getLoading returns it as is and gives null before any set.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  @Bindable
  protected SimilarReviewListViewModel viewModel;

  @Bindable
  protected ItemClickHandler listener;

  /**
   * Each view argument is stored in a final field, so the view references stay fixed for the
   * binding's life.
   */
  protected SimilarReviewListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatImageButton backButton,
      ZEmptyViewMedium emptyView, DotLoaderView loaderView, RecyclerView recyclerView,
      SimilarReviewTopicListView topicList, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.topicList = topicList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass; getLoading only reads the field it stores.
   */
  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public abstract void setViewModel(@Nullable SimilarReviewListViewModel viewModel);

  @Nullable
  public SimilarReviewListViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setListener(@Nullable ItemClickHandler listener);

  @Nullable
  public ItemClickHandler getListener() {
    return listener;
  }

  @NonNull
  public static SimilarReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<SimilarReviewListActivityBinding>inflateInternal(inflater, R.layout.similar_review_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarReviewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimilarReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<SimilarReviewListActivityBinding>inflateInternal(inflater, R.layout.similar_review_list_activity, null, false, component);
  }

  public static SimilarReviewListActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimilarReviewListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimilarReviewListActivityBinding)bind(component, view, R.layout.similar_review_list_activity);
  }
}
