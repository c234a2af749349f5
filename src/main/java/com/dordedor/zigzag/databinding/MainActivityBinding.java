/*
 * Binds the main_activity layout and exposes thirteen of its views as final fields, among them an
 * app bar, a toolbar, a Lottie animation view, two frames, a bottom navigation, a guarded view
 * pager, a gauge bar view and a tooltip. Unlike the other bindings in this package, it declares no
 * bindable variables and no setters. Callers only inflate or bind it and then work with the views
 * directly. Every inflate and bind overload passes R.layout.main_activity to the ViewDataBinding
 * base.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.ZigzinTooltipView;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigation;

public abstract class MainActivityBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned exactly once in the constructor, so the same instances
   * last for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ZBottomNavigation bottomNavigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final PromotionGaugeBarFloatingContentView gaugeBarView;

  @NonNull
  public final GuardedViewPager viewPager;

  @NonNull
  public final ZigzinTooltipView tooltipView;

  /**
   * The thirteen views are assigned in parameter order. Several share a type (two FrameLayouts,
   * two TextViews), so swapping contentFrame with bottomFrame, or titleView with subtitleView,
   * would compile and silently mis-wire the fields.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LottieAnimationView lottieView, CoordinatorLayout coordinatorLayout,
      FrameLayout contentFrame, FrameLayout bottomFrame, ImageView logoImage,
      ZBottomNavigation bottomNavigation, Toolbar toolbar, TextView titleView,
      TextView subtitleView, PromotionGaugeBarFloatingContentView gaugeBarView,
      GuardedViewPager viewPager, ZigzinTooltipView tooltipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.lottieView = lottieView;
    this.coordinatorLayout = coordinatorLayout;
    this.contentFrame = contentFrame;
    this.bottomFrame = bottomFrame;
    this.logoImage = logoImage;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.gaugeBarView = gaugeBarView;
    this.viewPager = viewPager;
    this.tooltipView = tooltipView;
  }

  /**
   * Traced: inflate(inflater) calls inflate(inflater, default component), which calls
   * inflateInternal with a null root and attachToRoot false. The returned root must then be placed
   * by the caller, for example through setContentView.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root as part of inflation. With false,
   * root only supplies layout params.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MainActivityBinding)bind(bindingComponent, view, R.layout.main_activity);
  }
}
