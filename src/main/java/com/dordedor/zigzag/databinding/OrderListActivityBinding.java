/*
 * Gives typed access to the views of the order_list_activity layout and to the OrderListViewModel
 * bound to it, on top of the AndroidX data binding base class. Instances come from an inflate
 * overload or from bind on an existing view. The overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones, which hand the layout id
 * to the base class. The model goes in through the abstract setViewModel, which a concrete
 * subclass implements, and comes back out through getViewModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.order.OrderListViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class OrderListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View tooltipGroupIcon;

  @NonNull
  public final ViewPager2 viewPagerOrderList;

  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount goes to the base
   * class as the number of observable fields it tracks.
   */
  protected OrderListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TabLayout tabLayout, Toolbar toolbar, View tooltipGroupIcon,
      ViewPager2 viewPagerOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tooltipGroupIcon = tooltipGroupIcon;
    this.viewPagerOrderList = viewPagerOrderList;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<OrderListActivityBinding>inflateInternal(inflater, R.layout.order_list_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderListActivityBinding>inflateInternal(inflater, R.layout.order_list_activity, null, false, component);
  }

  public static OrderListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from order_list_activity instead of inflating a new hierarchy.
    return (OrderListActivityBinding)bind(component, view, R.layout.order_list_activity);
  }
}
