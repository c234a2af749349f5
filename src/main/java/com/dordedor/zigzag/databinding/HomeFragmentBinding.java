/*
 * Holds the seven views of the home_fragment layout (error view, floating coupon banner, swipe
 * indicator image, loader, error scroll container, tab bar and view pager) plus two bindable
 * variables: an ItemClickHandler and a HomeViewModel. The getters only return the protected
 * fields, so they read null until a value has been assigned. The setters are abstract and left to
 * a subclass. Every inflate and bind factory resolves to ViewDataBinding with the home_fragment
 * layout id, using DataBindingUtil's default component when none is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.component.banner_coupon.FloatingBannerCouponView;
import com.dordedor.zigzag.presentation.ui.home.HomeViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.ZTextTab;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final FloatingBannerCouponView fbCoupon;

  @NonNull
  public final ImageView ivIndicatorForSwipe;

  @NonNull
  public final PinkMiniLoaderView pbLoading;

  @NonNull
  public final ScrollView svErrorContainer;

  @NonNull
  public final ZTextTab tlMain;

  @NonNull
  public final GuardedViewPager vpMain;

  @Bindable
  protected ItemClickHandler mBindingComponent;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Parameter names differ from the fields they fill: emptyView goes to errorView,
   * bannerCouponView to fbCoupon, imageView to ivIndicatorForSwipe, loaderView to pbLoading,
   * scrollView to svErrorContainer, tabView to tlMain and viewPager to vpMain. Subclass calls must
   * pass the views in this order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, FloatingBannerCouponView bannerCouponView, ImageView imageView,
      PinkMiniLoaderView loaderView, ScrollView scrollView, ZTextTab tabView,
      GuardedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = emptyView;
    this.fbCoupon = bannerCouponView;
    this.ivIndicatorForSwipe = imageView;
    this.pbLoading = loaderView;
    this.svErrorContainer = scrollView;
    this.tlMain = tabView;
    this.vpMain = viewPager;
  }

  /**
   * Implemented by a subclass; getBindingComponent below only reads the field back.
   */
  public abstract void setBindingComponent(@Nullable ItemClickHandler bindingComponent);

  @Nullable
  public ItemClickHandler getBindingComponent() {
    return mBindingComponent;
  }

  /**
   * Also abstract; getHomeViewModel returns mHomeViewModel, or null before anything assigns it.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from home_fragment instead of creating new views.
   */
  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
