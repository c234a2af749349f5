/*
 * Holds typed references to the views of the home_main_fragment layout, plus three bindable
 * inputs: a list view model, a LiveData loading flag and a click handler. The getters return the
 * stored fields, while each setter is abstract, so a concrete subclass decides how a new value is
 * stored and pushed to the views. The static inflate and bind methods create an instance or attach
 * one to an existing view. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the variants that take one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView;
import com.dordedor.zigzag.presentation.ui.home.ux_list.HomeUxListViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxSegmentTab;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class HomeMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btScrollTop;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SensitiveContainerRecyclerView rvRecommendList;

  @NonNull
  public final SwipeRefresher swipeRefresher;

  @NonNull
  public final View tbShadow;

  @NonNull
  public final ViewUxSegmentTab vSegmentTab;

  /**
   * Returned by getUxListViewModel and written only through the abstract setUxListViewModel.
   */
  @Bindable
  protected HomeUxListViewModel mUxListViewModel;

  /**
   * The LiveData object itself is stored. getLoadingState hands back that holder, not its current
   * value.
   */
  @Bindable
  protected LiveData<Boolean> mLoadingState;

  /**
   * Returned by getListener and written only through the abstract setListener.
   */
  @Bindable
  protected ItemClickHandler mListener;

  /**
   * Views arrive by position, and several parameters are named differently from the fields they
   * fill: refreshButton goes to btScrollTop, emptyView to errorView, divider to tbShadow and
   * segmentTab to vSegmentTab. A subclass must pass them in exactly this order. _localFieldCount
   * is handed to ViewDataBinding unchanged.
   */
  protected HomeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton refreshButton, ZEmptyViewMedium emptyView, PinkMiniLoaderView loaderView,
      RecyclerView recyclerView, SensitiveContainerRecyclerView containerRecyclerView,
      SwipeRefresher swipeRefresher, View divider, ViewUxSegmentTab segmentTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = refreshButton;
    this.errorView = emptyView;
    this.loaderView = loaderView;
    this.rvCategory = recyclerView;
    this.rvRecommendList = containerRecyclerView;
    this.swipeRefresher = swipeRefresher;
    this.tbShadow = divider;
    this.vSegmentTab = segmentTab;
  }

  @Nullable
  public HomeUxListViewModel getUxListViewModel() {
    return mUxListViewModel;
  }

  public abstract void setUxListViewModel(@Nullable HomeUxListViewModel uxListViewModel);

  @Nullable
  public LiveData<Boolean> getLoadingState() {
    return mLoadingState;
  }

  public abstract void setLoadingState(@Nullable LiveData<Boolean> loadingState);

  @Nullable
  public ItemClickHandler getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable ItemClickHandler listener);

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_main_fragment and returns the binding typed as this class.
    return ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, R.layout.home_main_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the views are created without a parent and are not attached
    // anywhere.
    return ViewDataBinding.<HomeMainFragmentBinding>inflateInternal(inflater, R.layout.home_main_fragment, null, false, component);
  }

  public static HomeMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the home_main_fragment layout id and casts the result to this class.
    return (HomeMainFragmentBinding)bind(component, view, R.layout.home_main_fragment);
  }
}
