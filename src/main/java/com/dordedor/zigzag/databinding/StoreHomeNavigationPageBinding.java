/*
 * Declares the abstract binding for the store home navigation page layout. It exposes the error
 * view, loader, category list and toolbar as final fields, plus a bindable navigationState. A
 * subclass supplies setNavigationState. Callers get instances through the static inflate and bind
 * overloads, which all resolve to the store_home_navigation_page_activity layout and use the
 * default DataBindingComponent when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class StoreHomeNavigationPageBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final PinkMiniLoaderView pbLoading;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only written by a subclass's setNavigationState. It stays null until that setter is called.
   */
  @Bindable
  protected StoreHomeNavigationPageViewModel navigationState;

  protected StoreHomeNavigationPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium errorView, PinkMiniLoaderView pbLoading, RecyclerView rvCategory,
      Toolbar toolbar) {
    // _localFieldCount is passed through unchanged; it is the number of observable slots the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.pbLoading = pbLoading;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
  }

  public abstract void setNavigationState(@Nullable StoreHomeNavigationPageViewModel navigationState);

  @Nullable
  public StoreHomeNavigationPageViewModel getNavigationState() {
    return navigationState;
  }

  @NonNull
  public static StoreHomeNavigationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreHomeNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreHomeNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics, and component is handed to the
    // binding that inflateInternal builds for this layout id.
    return ViewDataBinding.<StoreHomeNavigationPageBinding>inflateInternal(inflater, R.layout.store_home_navigation_page_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreHomeNavigationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<StoreHomeNavigationPageBinding>inflateInternal(inflater, R.layout.store_home_navigation_page_activity, null, false, component);
  }

  public static StoreHomeNavigationPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeNavigationPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since
    // ViewDataBinding.bind is given this layout id.
    return (StoreHomeNavigationPageBinding)bind(component, view, R.layout.store_home_navigation_page_activity);
  }
}
