/*
 * Gives activity code typed handles to the four views of the order login screen, assigned once by
 * the constructor from an already resolved tree. Objects are created only through the static
 * methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.order_login_activity, and both bind overloads cast the result of ViewDataBinding.bind
 * on an existing view. The non-deprecated forms fill in DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.widget.CodeCopyBar;
import com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge;

/**
 * Holds the views of order_login_activity: the toolbar, the order number bar, the member and
 * non-member tabs and the pager that shows their pages. No variables are bound.
 */
public abstract class OrderLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final CodeCopyBar codeCopyBar;

  @NonNull
  public final ZTextTabFixedLarge slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass the views already cast; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected OrderLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CodeCopyBar codeCopyBar,
      ZTextTabFixedLarge slidingTabLayout,
      Toolbar toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeCopyBar = codeCopyBar;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OrderLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The deprecated four-argument form does the work; this one only supplies the default
    // component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderLoginActivityBinding>inflateInternal(inflater, R.layout.order_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and its XML layout
    // parameters are ignored.
    return ViewDataBinding.<OrderLoginActivityBinding>inflateInternal(inflater, R.layout.order_login_activity, null, false, component);
  }

  public static OrderLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an order_login_activity layout for the cast to succeed.
    return (OrderLoginActivityBinding)bind(component, view, R.layout.order_login_activity);
  }
}
