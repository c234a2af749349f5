/*
 * Exposes the three views of the free_shipping_zone_activity layout as final fields and offers the
 * inflate and bind entry points for it. Every inflate overload ends in inflateInternal with that
 * one layout id, while the bind overloads attach to a tree that is already inflated. The overloads
 * without a component forward with DataBindingUtil's default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.widget.SlidingTabLayout;

/**
 * Binding for free_shipping_zone_activity: the toolbar, the tab strip and the pager of the goods
 * and shops tabs. It has no variables.
 */
public abstract class FreeShippingZoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Fields are assigned once here; the subclass passes the tab strip, toolbar and pager in this
   * order, which does not follow the slot numbers of its id table (2, 1, 3).
   */
  protected FreeShippingZoneActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout slidingTabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FreeShippingZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeShippingZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view is added to root or only takes its layout
    // params; the binding is returned either way.
    return ViewDataBinding.<FreeShippingZoneActivityBinding>inflateInternal(inflater, R.layout.free_shipping_zone_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FreeShippingZoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeShippingZoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<FreeShippingZoneActivityBinding>inflateInternal(inflater, R.layout.free_shipping_zone_activity, null, false, component);
  }

  public static FreeShippingZoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeShippingZoneActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing tree of this layout; the cast relies on the id
    // naming this layout.
    return (FreeShippingZoneActivityBinding)bind(component, view, R.layout.free_shipping_zone_activity);
  }
}
