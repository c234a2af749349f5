/*
 * Declares the typed view fields, the two bindable variables and the static inflate and bind
 * factories for the brand ranking layout. The inflate overloads without a component pass the
 * default component on, ending in inflateInternal with the layout id. bind casts what the base
 * class returns for that layout id. Concrete subclasses supply setVm and setIsButtonVisible.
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
 * Binding for categorized_brand_ranking_activity: the toolbar, the category chips, the selection and
 * sorting row's container, the goods list with its scroll-to-top button and the error view, with the
 * screen's view model as vm (the error view shows while vm.hasError is true) and isButtonVisible (the
 * scroll-to-top button shows while it is true).
 */
public abstract class CategorizedBrandRankingActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton btScrollTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoodsList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.dordedor.zigzag.presentation.widget.ErrorTextView tvNetworkError;

  @NonNull
  public final android.widget.FrameLayout vSelectionAndSorting;

  /**
   * Written by the subclass's setVm, which also flags and rebinds. Assigning the field directly
   * would change what getVm returns without updating any view.
   */
  @Bindable
  protected com.dordedor.zigzag.presentation.ui.brand.BrandRankingViewModel mVm;

  /**
   * May be null, and then the bound button is hidden because no value unboxes to false.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<java.lang.Boolean> mIsButtonVisible;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes, which is 2 for its
   * Impl.
   */
  protected CategorizedBrandRankingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageButton btScrollTop, androidx.recyclerview.widget.RecyclerView rvCategory, androidx.recyclerview.widget.RecyclerView rvGoodsList, androidx.appcompat.widget.Toolbar toolbar, com.dordedor.zigzag.presentation.widget.ErrorTextView tvNetworkError, android.widget.FrameLayout vSelectionAndSorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScrollTop = btScrollTop;
    this.rvCategory = rvCategory;
    this.rvGoodsList = rvGoodsList;
    this.toolbar = toolbar;
    this.tvNetworkError = tvNetworkError;
    this.vSelectionAndSorting = vSelectionAndSorting;
  }

  public abstract void setVm(@Nullable com.dordedor.zigzag.presentation.ui.brand.BrandRankingViewModel vm);

  @Nullable
  public com.dordedor.zigzag.presentation.ui.brand.BrandRankingViewModel getVm() {
    return mVm;
  }

  public abstract void setIsButtonVisible(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isButtonVisible);

  @Nullable
  public androidx.lifecycle.LiveData<java.lang.Boolean> getIsButtonVisible() {
    return mIsButtonVisible;
  }

  /**
   * Passes the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static CategorizedBrandRankingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedBrandRankingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategorizedBrandRankingActivityBinding>inflateInternal(inflater, R.layout.categorized_brand_ranking_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static CategorizedBrandRankingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategorizedBrandRankingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CategorizedBrandRankingActivityBinding>inflateInternal(inflater, R.layout.categorized_brand_ranking_activity, null, false, component);
  }

  /**
   * The view must come from categorized_brand_ranking_activity, because the result of the base
   * bind is cast to this type.
   */
  public static CategorizedBrandRankingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategorizedBrandRankingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategorizedBrandRankingActivityBinding)bind(component, view, R.layout.categorized_brand_ranking_activity);
  }
}
