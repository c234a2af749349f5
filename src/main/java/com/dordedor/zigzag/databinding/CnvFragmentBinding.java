/*
 * Exposes the views of the cnv_fragment layout as typed fields, using the Android data binding
 * library. An instance comes either from inflating that layout or from binding a view tree already
 * inflated from it. Every factory path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.cnv_fragment.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.SensitiveContainerRecyclerView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class CnvFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final ImageButton ibScrollTop;

  @NonNull
  public final PinkMiniLoaderView miniLoaderView;

  @NonNull
  public final SensitiveContainerRecyclerView rvModuleList;

  @NonNull
  public final LinearLayout stickyHeaderContainer;

  @NonNull
  public final SwipeRefresher swipeRefresher;

  /**
   * The view fields are final and assigned only here, so one instance stays tied to the single
   * view tree it was built for.
   */
  protected CnvFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, ImageButton imageButton, PinkMiniLoaderView loaderView,
      SensitiveContainerRecyclerView recyclerView, LinearLayout linearLayout,
      SwipeRefresher swipeRefresher) {
    // The base class receives the component, root and local field count first; the count sizes its
    // table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = emptyView;
    this.ibScrollTop = imageButton;
    this.miniLoaderView = loaderView;
    this.rvModuleList = recyclerView;
    this.stickyHeaderContainer = linearLayout;
    this.swipeRefresher = swipeRefresher;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one has been registered.
   */
  public static CnvFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CnvFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cnv_fragment, since the layout id selects which
    // binding type is built.
    return (CnvFragmentBinding)ViewDataBinding.bind(component, view, R.layout.cnv_fragment);
  }

  @NonNull
  public static CnvFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CnvFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CnvFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CnvFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cnv_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CnvFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is unattached and its root
    // layout parameters are not resolved against a parent.
    return (CnvFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cnv_fragment, null, false, component);
  }
}
