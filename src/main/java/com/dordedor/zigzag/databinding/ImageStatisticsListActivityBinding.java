/*
 * Binds the image_statistics_list_activity layout to typed references for its app bar, close
 * button, empty view, list and toolbar. The static inflate overloads create those views from the
 * layout, and the bind overloads wrap a view tree already inflated from it. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to its
 * component-taking twin. As a result every path ends in one ViewDataBinding call that names
 * R.layout.image_statistics_list_activity.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ImageStatisticsListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The super call records the component, the root view and how many observed local fields this
   * binding tracks. The five views are then stored in final fields, so they refer to the same
   * views for the life of the binding.
   */
  protected ImageStatisticsListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageButton closeButton,
      ZEmptyViewMedium emptyView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ImageStatisticsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageStatisticsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes the inflater return the layout's root detached,
    // with no parent to resolve its layout params against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_statistics_list_activity, null, false, component);
  }

  @NonNull
  public static ImageStatisticsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageStatisticsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.image_statistics_list_activity, root, attachToRoot, component);
  }

  public static ImageStatisticsListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageStatisticsListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, so the cast narrows it to this
    // layout's class.
    return (ImageStatisticsListActivityBinding)bind(component, view, R.layout.image_statistics_list_activity);
  }
}
