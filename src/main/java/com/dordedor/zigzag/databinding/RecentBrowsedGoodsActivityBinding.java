/*
 * Declares the typed binding for the recently browsed goods screen: a goods RecyclerView, list and
 * edit containers, a footer, title, count and empty texts, an empty-state view, a clear button, a
 * scroll-to-top image button and a toolbar, plus one bindable view model. Subclasses implement
 * setViewModel, and getViewModel returns the protected field as the subclass left it. The bind and
 * inflate overloads resolve the recent_browsed_goods_activity layout and cast the result,
 * defaulting the component through DataBindingUtil.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.recent_browsed_goods.RecentBrowsedGoodsViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class RecentBrowsedGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button clearButton;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * Starts as null and stays so until the subclass setter assigns it.
   */
  @Bindable
  protected RecentBrowsedGoodsViewModel viewModel;

  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final FrameLayout editContainer;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView emptyText;

  /**
   * Eleven views are passed by position. Several share a type (two FrameLayouts, three TextViews),
   * so a swapped argument in a subclass call would still compile.
   */
  protected RecentBrowsedGoodsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button clearButton, FrameLayout listContainer, ImageButton btScrollTop,
      FrameLayout editContainer, ZEmptyViewMedium emptyView, LinearLayout footerLayout,
      RecyclerView goodsList, Toolbar toolbar, TextView titleText, TextView countText,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.listContainer = listContainer;
    this.btScrollTop = btScrollTop;
    this.editContainer = editContainer;
    this.emptyView = emptyView;
    this.footerLayout = footerLayout;
    this.goodsList = goodsList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.countText = countText;
    this.emptyText = emptyText;
  }

  /**
   * Abstract, so how a new model reaches the views lives in the concrete binding.
   */
  public abstract void setViewModel(@Nullable RecentBrowsedGoodsViewModel viewModel);

  @Nullable
  public RecentBrowsedGoodsViewModel getViewModel() {
    return viewModel;
  }

  public static RecentBrowsedGoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static RecentBrowsedGoodsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecentBrowsedGoodsActivityBinding)bind(component, view, R.layout.recent_browsed_goods_activity);
  }

  @NonNull
  public static RecentBrowsedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated views to root at once; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static RecentBrowsedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecentBrowsedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RecentBrowsedGoodsActivityBinding)inflateInternal(inflater, R.layout.recent_browsed_goods_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecentBrowsedGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the returned root itself.
    return (RecentBrowsedGoodsActivityBinding)inflateInternal(inflater, R.layout.recent_browsed_goods_activity, null, false, component);
  }
}
