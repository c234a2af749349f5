/*
 * Holds typed references to the views of the filtered categorized goods screen and to the screen's
 * view model, and offers static ways to create the binding: inflate a new view tree from the
 * layout, or bind to a tree that is already inflated. Each overload without a component fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the same layout id, and the concrete
 * subclass created there fills the fields and implements setVm.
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

import com.dordedor.zigzag.R;

/**
 * Binding for filtered_categorized_goods_activity: the toolbar with its title, the banner group, the
 * category tabs with their drop-down button, the pager of the category pages and the error view,
 * with the screen's view model as vm (the error view shows while vm.hasError is true).
 */
public abstract class ActivityFilteredCategorizedGoodsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.pelribex.design.z_components.emptyview.ZEmptyViewMedium errorView;

  @NonNull
  public final android.widget.FrameLayout flTabArea;

  /**
   * A nested binding for the included banner layout rather than a plain view; the subclass
   * registers it as a contained binding, so rebinding and lifecycle changes reach it too.
   */
  @NonNull
  public final com.dordedor.zigzag.databinding.ImageBannerPagerBinding layoutFullWidthBannerGroup;

  @NonNull
  public final android.widget.LinearLayout llCategoryDropDown;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpCategorizedGoods;

  @Bindable
  protected com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategoriesViewModel mVm;

  /**
   * Called only by a subclass, with the views already found; _localFieldCount is how many
   * observable values the subclass can watch, and the shown subclass passes 2.
   */
  protected ActivityFilteredCategorizedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, com.pelribex.design.z_components.emptyview.ZEmptyViewMedium errorView, android.widget.FrameLayout flTabArea, com.dordedor.zigzag.databinding.ImageBannerPagerBinding layoutFullWidthBannerGroup, android.widget.LinearLayout llCategoryDropDown, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 vpCategorizedGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.errorView = errorView;
    this.flTabArea = flTabArea;
    this.layoutFullWidthBannerGroup = layoutFullWidthBannerGroup;
    this.llCategoryDropDown = llCategoryDropDown;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vpCategorizedGoods = vpCategorizedGoods;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next bind pass, not at once.
   */
  public abstract void setVm(@Nullable com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategoriesViewModel vm);

  /**
   * Returns the stored field as it is, so it is null before setVm is called or after setVm(null).
   */
  @Nullable
  public com.dordedor.zigzag.presentation.ui.filtered_categorized_goods.FilteredCategoriesViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; root may be null.
   */
  @NonNull
  public static ActivityFilteredCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilteredCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilteredCategorizedGoodsBinding>inflateInternal(inflater, R.layout.filtered_categorized_goods_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityFilteredCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilteredCategorizedGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilteredCategorizedGoodsBinding>inflateInternal(inflater, R.layout.filtered_categorized_goods_activity, null, false, component);
  }

  /**
   * Expects a tree inflated from filtered_categorized_goods_activity, because the layout id passed
   * on is fixed.
   */
  public static ActivityFilteredCategorizedGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilteredCategorizedGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilteredCategorizedGoodsBinding)bind(component, view, R.layout.filtered_categorized_goods_activity);
  }
}
