/*
 * Declares the public view fields and the two bindable variables for the filtered list screen, and
 * leaves the setters to a subclass that fills the fields through the protected constructor. The
 * static inflate and bind methods build an instance for R.layout.ddp_filtered_list_activity
 * through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordedor.zigzag.R;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import viewmodel.DDPFilteredListViewModel;

/**
 * Binding for ddp_filtered_list_activity: the toolbar, the pull-to-refresh grid of the filtered
 * list, the error view and the scroll-to-top button. Variables: vm (the list's view model) and
 * isTopButtonVisible (whether the scroll-to-top button shows).
 */
public abstract class DdpFilteredListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass setter; getVm returns whatever was last set, or null.
   */
  @Bindable
  protected DDPFilteredListViewModel mVm;

  /**
   * Holds the LiveData itself, not its value; the subclass observes it to drive the visibility of
   * btScrollTop.
   */
  @Bindable
  protected LiveData<Boolean> mIsTopButtonVisible;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already cast from the binding slots.
   */
  protected DdpFilteredListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btScrollTop, ZEmptyViewMedium errorView, RecyclerView rvList,
      SwipeRefreshLayout swipeRefresher, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = btScrollTop;
    this.errorView = errorView;
    this.rvList = rvList;
    this.swipeRefresher = swipeRefresher;
    this.toolbar = toolbar;
  }

  public abstract void setVm(@Nullable DDPFilteredListViewModel vm);

  @Nullable
  public DDPFilteredListViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented in the subclass, which also registers the LiveData for observation.
   */
  public abstract void setIsTopButtonVisible(@Nullable LiveData<Boolean> isTopButtonVisible);

  @Nullable
  public LiveData<Boolean> getIsTopButtonVisible() {
    return mIsTopButtonVisible;
  }

  @NonNull
  public static DdpFilteredListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout into root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpFilteredListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DdpFilteredListActivityBinding>inflateInternal(inflater, R.layout.ddp_filtered_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DdpFilteredListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpFilteredListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DdpFilteredListActivityBinding>inflateInternal(inflater, R.layout.ddp_filtered_list_activity, null, false, component);
  }

  public static DdpFilteredListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpFilteredListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result of the base bind is cast to this
    // type.
    return (DdpFilteredListActivityBinding)bind(component, view, R.layout.ddp_filtered_list_activity);
  }
}
