/*
 * Declares the views and the viewModel variable of store_home_product_list_fragment, together with
 * the static entry points that create its binding. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass supplies
 * setViewModel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewSmall;

public abstract class StoreHomeProductListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final PinkMiniLoaderView loadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ZEmptyViewSmall smallErrorView;

  @Bindable
  protected StoreHomeViewModel viewModel;

  /**
   * The three views arrive already found in the inflated layout; _localFieldCount is the number of
   * observable slots the subclass tracks.
   */
  protected StoreHomeProductListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PinkMiniLoaderView loadingView, RecyclerView rvList,
      ZEmptyViewSmall smallErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.rvList = rvList;
    this.smallErrorView = smallErrorView;
  }

  /**
   * Implementations decide how the model is stored and bound; there is no body here.
   */
  public abstract void setViewModel(@Nullable StoreHomeViewModel viewModel);

  @Nullable
  public StoreHomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StoreHomeProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The short forms fill in DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreHomeProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreHomeProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the view is added to root; when false, root
    // only supplies layout parameters.
    return ViewDataBinding.<StoreHomeProductListFragmentBinding>inflateInternal(inflater, R.layout.store_home_product_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreHomeProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container supplies layout parameters.
    return ViewDataBinding.<StoreHomeProductListFragmentBinding>inflateInternal(inflater, R.layout.store_home_product_list_fragment, null, false, component);
  }

  public static StoreHomeProductListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeProductListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the binding made for that
    // layout id is of this type.
    return (StoreHomeProductListFragmentBinding)bind(component, view, R.layout.store_home_product_list_fragment);
  }
}
