/*
 * Declares the binding for the store_home_style_fragment layout: four view references set once by
 * the constructor and a bindable StoreHomeStyleViewModel named style. A subclass implements
 * setStyle, and getStyle reads the stored field back. Every static inflate and bind method ends in
 * ViewDataBinding using this layout id; the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class StoreHomeStyleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final PinkMiniLoaderView pbLoading;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final View tbShadow;

  /**
   * Read by getStyle and written by the subclass's setStyle.
   */
  @Bindable
  protected StoreHomeStyleViewModel style;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks and goes straight to
   * ViewDataBinding; the views are kept unchanged in final fields.
   */
  protected StoreHomeStyleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium errorView, PinkMiniLoaderView pbLoading, RecyclerView rvStyle,
      View tbShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.pbLoading = pbLoading;
    this.rvStyle = rvStyle;
    this.tbShadow = tbShadow;
  }

  public abstract void setStyle(@Nullable StoreHomeStyleViewModel style);

  @Nullable
  public StoreHomeStyleViewModel getStyle() {
    return style;
  }

  @NonNull
  public static StoreHomeStyleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreHomeStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreHomeStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_home_style_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreHomeStyleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a parent ViewGroup.
    return ViewDataBinding.inflateInternal(inflater, R.layout.store_home_style_fragment, null, false, component);
  }

  public static StoreHomeStyleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreHomeStyleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the result of ViewDataBinding.bind is
    // cast to this type.
    return (StoreHomeStyleFragmentBinding)bind(component, view, R.layout.store_home_style_fragment);
  }
}
