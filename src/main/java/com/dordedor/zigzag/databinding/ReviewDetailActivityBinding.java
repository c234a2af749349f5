/*
 * Declares the view references of the review_detail_activity layout and a nullable
 * ReviewDetailViewModel, and leaves setting the view model to a subclass. Callers obtain an
 * instance through the static methods. The non-deprecated inflate and bind overloads pass
 * DataBindingUtil's default component to their deprecated counterparts, and those call into
 * ViewDataBinding with the layout id. The constructor stores each view exactly as handed in.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ReviewDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DotLoaderView loader;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final KeyPreImeImplementableEditText inputText;

  /**
   * Unlike the other fields, this is a nested binding, so its views are reached through it rather
   * than held here directly.
   */
  @NonNull
  public final ReviewBottomLayoutBinding bottomLayout;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ZDividerHorizontal1 divider;

  /**
   * Only the subclass's setViewModel assigns it, so getViewModel returns null until that runs.
   */
  @Bindable
  protected ReviewDetailViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
   */
  protected ReviewDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DotLoaderView loader, ConstraintLayout contentLayout,
      ZEmptyViewMedium emptyView, KeyPreImeImplementableEditText inputText,
      ReviewBottomLayoutBinding bottomLayout, RecyclerView reviewList, Toolbar toolbar,
      TextView titleText, TextView subtitleText, TextView emptyText, ZDividerHorizontal1 divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loader = loader;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.inputText = inputText;
    this.bottomLayout = bottomLayout;
    this.reviewList = reviewList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable ReviewDetailViewModel viewModel);

  @Nullable
  public ReviewDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates under root and attaches the result to root only when attachToRoot is true.
   */
  @NonNull
  public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailActivityBinding>inflateInternal(inflater, R.layout.review_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, since the overload it reaches passes null and
   * false.
   */
  @NonNull
  public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailActivityBinding>inflateInternal(inflater, R.layout.review_detail_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from review_detail_activity instead of inflating a new one.
   */
  public static ReviewDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this type, because the shared helper returns the base binding
    // type.
    return (ReviewDetailActivityBinding)bind(component, view, R.layout.review_detail_activity);
  }
}
