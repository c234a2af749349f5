/*
 * Declares the binding type for the review_list_activity layout. It exposes that screen's views as
 * public final fields set once by the constructor, holds two bindable variables (a listener and a
 * view model), and offers static factories that inflate the layout or attach to an existing view.
 * Subclasses provide the setters, while the getters return the protected fields directly. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
import androidx.viewpager2.widget.ViewPager2;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.header.content.ZContentHeader;
import com.pelribex.design.z_components.tab.segmented.fixed.ZSegmentedTabFixedSmall;

public abstract class ReviewListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DotLoaderView loaderView;

  /**
   * loadingLayout and headerBar are binding objects for nested layouts, not plain views.
   */
  @NonNull
  public final ReviewListItemHeaderBinding loadingLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ReviewBottomLayoutBinding headerBar;

  @NonNull
  public final ZContentHeader contentHeader;

  @NonNull
  public final ZSegmentedTabFixedSmall tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ActionMediator listener;

  @Bindable
  protected ReviewListContainerViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
   * into the field of the same name.
   */
  protected ReviewListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DotLoaderView loaderView, ReviewListItemHeaderBinding loadingLayout,
      ZEmptyViewMedium emptyView, ReviewBottomLayoutBinding headerBar,
      ZContentHeader contentHeader, ZSegmentedTabFixedSmall tabLayout, Toolbar toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loaderView = loaderView;
    this.loadingLayout = loadingLayout;
    this.emptyView = emptyView;
    this.headerBar = headerBar;
    this.contentHeader = contentHeader;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how a new listener is recorded and whether it
   * triggers a rebind.
   */
  public abstract void setListener(@Nullable ActionMediator listener);

  @Nullable
  public ActionMediator getListener() {
    return listener;
  }

  public abstract void setViewModel(@Nullable ReviewListContainerViewModel viewModel);

  @Nullable
  public ReviewListContainerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<ReviewListActivityBinding>inflateInternal(inflater, R.layout.review_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<ReviewListActivityBinding>inflateInternal(inflater, R.layout.review_list_activity, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ReviewListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (ReviewListActivityBinding)bind(component, view, R.layout.review_list_activity);
  }
}
