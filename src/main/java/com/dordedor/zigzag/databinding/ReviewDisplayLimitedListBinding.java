/*
 * Abstract binding for the limited review list screen layout, exposing an empty view, a close
 * button, a loader, a RecyclerView and a toolbar, plus one bindable
 * ReviewDisplayLimitedListViewModel named limitedState. Every inflate and bind overload goes to
 * ViewDataBinding with R.layout.review_display_limited_list_activity and supplies the default
 * component when none is given. A subclass implements setLimitedState to drive the views from the
 * view model.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.display_limited.ReviewDisplayLimitedListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ReviewDisplayLimitedListBinding extends ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PinkMiniLoaderView loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getLimitedState returns this reference as it was last stored; it is null until a subclass
   * setter assigns it.
   */
  @Bindable
  protected ReviewDisplayLimitedListViewModel limitedState;

  /**
   * The subclass resolves the five views from the inflated layout, and they stay fixed afterwards;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ReviewDisplayLimitedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZEmptyViewMedium emptyView, ImageButton closeButton,
      PinkMiniLoaderView loader, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.closeButton = closeButton;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Nullable
  public ReviewDisplayLimitedListViewModel getLimitedState() {
    return limitedState;
  }

  public abstract void setLimitedState(@Nullable ReviewDisplayLimitedListViewModel limitedState);

  @NonNull
  public static ReviewDisplayLimitedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDisplayLimitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDisplayLimitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates review_display_limited_list_activity and attaches it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ReviewDisplayLimitedListBinding>inflateInternal(inflater, R.layout.review_display_limited_list_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewDisplayLimitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDisplayLimitedListBinding>inflateInternal(inflater, R.layout.review_display_limited_list_activity, null, false, component);
  }

  public static ReviewDisplayLimitedListBinding bind(@NonNull View view) {
    // Supplies the default component when binding a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDisplayLimitedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a review_display_limited_list_activity layout for this cast to
    // hold.
    return (ReviewDisplayLimitedListBinding)bind(component, view, R.layout.review_display_limited_list_activity);
  }
}
