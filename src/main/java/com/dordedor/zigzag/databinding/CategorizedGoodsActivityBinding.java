/*
 * Declares the typed fields for the goods screen's tab layout, toolbar, error view and pager, the
 * bindable vm and the static factories. The inflate overloads without a component pass the default
 * component to inflateInternal with the layout id, and bind casts what the base bind returns for
 * that layout. Concrete subclasses supply setVm.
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
 * Binding for categorized_goods_activity: the toolbar, the sub category tabs, the pager of their goods
 * pages and the error view, with the screen's view model as vm (the error view shows while
 * vm.hasError is true).
 */
public abstract class CategorizedGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.dordedor.zigzag.presentation.widget.ErrorTextView tvError;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpCategorizedGoods;

  /**
   * Set through the subclass's setVm, which also flags and rebinds. getVm just returns it and may
   * return null.
   */
  @Bindable
  protected com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsViewModel mVm;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, which is 1 for its
   * Impl.
   */
  protected CategorizedGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, com.dordedor.zigzag.presentation.widget.ErrorTextView tvError, androidx.viewpager2.widget.ViewPager2 vpCategorizedGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.vpCategorizedGoods = vpCategorizedGoods;
  }

  public abstract void setVm(@Nullable com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsViewModel vm);

  @Nullable
  public com.dordedor.zigzag.presentation.ui.categorized_goods.CategorizedGoodsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CategorizedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategorizedGoodsActivityBinding>inflateInternal(inflater, R.layout.categorized_goods_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static CategorizedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategorizedGoodsActivityBinding>inflateInternal(inflater, R.layout.categorized_goods_activity, null, false, component);
  }

  /**
   * The view must be the root of a categorized_goods_activity layout, since the result is cast to
   * this type.
   */
  public static CategorizedGoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorizedGoodsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategorizedGoodsActivityBinding)bind(component, view, R.layout.categorized_goods_activity);
  }
}
