/*
 * Inflates or binds view_ux_sticky_holder_ranking_segment_tab and keeps one
 * SegmentItemRecyclerView. It has two bindable variables, an ActionMediator handler and a
 * UxStickyHolderRankingSegmentTabComponentViewModel model. Both setters are abstract, and both
 * getters return the protected fields. The inflate and bind overloads fill in the default
 * component and pass the fixed layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxStickyHolderRankingSegmentTabComponentViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView;

public abstract class StickyHolderRankingSegmentTabBinding extends ViewDataBinding {
  /**
   * This field is typed as SegmentItemRecyclerView rather than plain RecyclerView, so its own
   * members are reachable without a cast.
   */
  @NonNull
  public final SegmentItemRecyclerView segmentRecyclerView;

  /**
   * This field stays null until the subclass's setHandler stores a value.
   */
  @Bindable
  protected ActionMediator handler;

  /**
   * This field stays null until setModel stores a value, so getModel can return null.
   */
  @Bindable
  protected UxStickyHolderRankingSegmentTabComponentViewModel model;

  protected StickyHolderRankingSegmentTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentItemRecyclerView segmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentRecyclerView = segmentRecyclerView;
  }

  /**
   * The method is abstract; the concrete subclass controls how the handler reaches the views.
   */
  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  /**
   * The method is abstract and accepts null.
   */
  public abstract void setModel(
      @Nullable UxStickyHolderRankingSegmentTabComponentViewModel model);

  @Nullable
  public UxStickyHolderRankingSegmentTabComponentViewModel getModel() {
    return model;
  }

  @NonNull
  public static StickyHolderRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent and attachToRoot false, so the caller must attach
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickyHolderRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickyHolderRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id.
    return ViewDataBinding.<StickyHolderRankingSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_sticky_holder_ranking_segment_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StickyHolderRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StickyHolderRankingSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_sticky_holder_ranking_segment_tab, null, false, component);
  }

  public static StickyHolderRankingSegmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickyHolderRankingSegmentTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of view_ux_sticky_holder_ranking_segment_tab.
    return (StickyHolderRankingSegmentTabBinding)bind(component, view, R.layout.view_ux_sticky_holder_ranking_segment_tab);
  }
}
