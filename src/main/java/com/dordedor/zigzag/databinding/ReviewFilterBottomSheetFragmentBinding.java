/*
 * Connects the review_filter_bottom_sheet_fragment layout to its seven views, stored once by the
 * constructor, and to one bindable ReviewFilterViewModel kept in the filter field. Each inflate
 * overload builds a new view tree, and each bind overload wraps an existing one. The shorter
 * overloads add the default binding component and forward to the deprecated ones, which pass the
 * layout id to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.button.text.ZTextButtonMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge;

public abstract class ReviewFilterBottomSheetFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge applyButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ZTextTabFixedLarge tabs;

  @NonNull
  public final ZTextButtonMedium resetButton;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Holds the view model last passed to setFilter, or null before that. getFilter reads it back
   * without side effects.
   */
  @Bindable
  protected ReviewFilterViewModel filter;

  /**
   * The base constructor runs first with the root view and local field count. Afterwards the seven
   * final fields are each set exactly once.
   */
  protected ReviewFilterBottomSheetFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZButtonPrimaryLarge applyButton, ConstraintLayout rootLayout,
      ZEmptyViewMedium emptyView, ZTextTabFixedLarge tabs, ZTextButtonMedium resetButton,
      ZDividerHorizontal1 divider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.tabs = tabs;
    this.resetButton = resetButton;
    this.divider = divider;
    this.pager = pager;
  }

  @Nullable
  public ReviewFilterViewModel getFilter() {
    return filter;
  }

  /**
   * Left abstract, so how a view model is stored comes from the concrete subclass; this class only
   * declares the method.
   */
  public abstract void setFilter(@Nullable ReviewFilterViewModel filter);

  @NonNull
  public static ReviewFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent even with attachToRoot false, so the root gets layout params that
   * match that container.
   */
  @NonNull
  public static ReviewFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate overloads call inflateInternal directly. The two-argument one below
   * fixes the parent to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static ReviewFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewFilterBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_bottom_sheet_fragment, null, false, component);
  }

  public static ReviewFilterBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewFilterBottomSheetFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewFilterBottomSheetFragmentBinding)bind(component, view, R.layout.review_filter_bottom_sheet_fragment);
  }
}
