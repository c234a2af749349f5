/*
 * Gives typed access to the views of the clp_result_fragment layout and holds two bindable
 * variables: a LiveData<Boolean> loading flag and a CLPResultViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.clp_result_fragment, so each instance is tied to that one layout. The setters are
 * abstract and supplied by a concrete subclass. The getters only return the protected fields,
 * which nothing in this class assigns.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_landing_page.CLPResultViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ClpResultFragmentBinding extends ViewDataBinding {

  /**
   * View references are set once by the constructor and are final, so they stay the same for the
   * life of the binding.
   */
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final PinkMiniLoaderView miniLoaderView;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final View vLoadingDimmed;

  /**
   * Holds a LiveData rather than a plain Boolean, so the loading value can change without a new
   * setLoading call.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  @Bindable
  protected CLPResultViewModel categoryLanding;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to count the observable
   * variables it tracks; the view arguments are assigned in the order given, so callers must pass
   * them in that exact order.
   */
  protected ClpResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, FrameLayout container, ImageButton button, PinkMiniLoaderView miniLoaderView,
      RecyclerView rvGoodsList, View vLoadingDimmed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.container = container;
    this.button = button;
    this.miniLoaderView = miniLoaderView;
    this.rvGoodsList = rvGoodsList;
    this.vLoadingDimmed = vLoadingDimmed;
  }

  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  public abstract void setCategoryLanding(@Nullable CLPResultViewModel categoryLanding);

  @Nullable
  public CLPResultViewModel getCategoryLanding() {
    return categoryLanding;
  }

  /**
   * Passes the default binding component to the two-argument overload, which inflates with no
   * parent, so the root view comes back detached.
   */
  @NonNull
  public static ClpResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters and attachToRoot decides whether the inflated view is added to
   * it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ClpResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClpResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one in the sibling overload; the explicit type
    // argument makes inflateInternal return this binding type.
    return ViewDataBinding.<ClpResultFragmentBinding>inflateInternal(inflater, R.layout.clp_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClpResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClpResultFragmentBinding>inflateInternal(inflater, R.layout.clp_result_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ClpResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClpResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that bind returns for this layout id.
    return (ClpResultFragmentBinding)bind(component, view, R.layout.clp_result_fragment);
  }
}
