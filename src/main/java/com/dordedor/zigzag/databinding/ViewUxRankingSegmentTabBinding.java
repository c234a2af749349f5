/*
 * Connects the view_ux_ranking_segment_tab layout to two independent variables, an
 * ItemClickHandler and a UxRankingSegmentTabComponentViewModel, and exposes its
 * SegmentItemRecyclerView. Callers inflate or bind through the static factories, then set each
 * variable through its abstract setter in any order. Expressions reading either variable see null
 * until it is set.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabComponentViewModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.widget.SegmentItemRecyclerView;

public abstract class ViewUxRankingSegmentTabBinding extends ViewDataBinding {
  /**
   * Fixed at construction. It is the only view this class exposes.
   */
  @NonNull
  public final SegmentItemRecyclerView segmentList;

  /**
   * Held as an ItemClickHandler despite the tab-state name.
   */
  @Bindable
  protected ItemClickHandler mTabState;

  /**
   * Independent of mTabState. Each variable has its own setter and getter.
   */
  @Bindable
  protected UxRankingSegmentTabComponentViewModel mRankingSegment;

  /**
   * The concrete subclass locates the SegmentItemRecyclerView and passes it in here.
   */
  protected ViewUxRankingSegmentTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentItemRecyclerView segmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentList = segmentList;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed.
   */
  public abstract void setTabState(@Nullable ItemClickHandler tabState);

  @Nullable
  public ItemClickHandler getTabState() {
    return mTabState;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed.
   */
  public abstract void setRankingSegment(@Nullable UxRankingSegmentTabComponentViewModel rankingSegment);

  @Nullable
  public UxRankingSegmentTabComponentViewModel getRankingSegment() {
    return mRankingSegment;
  }

  @NonNull
  public static ViewUxRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUxRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the next one with the
    // view_ux_ranking_segment_tab layout id.
    return ViewDataBinding.<ViewUxRankingSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_ranking_segment_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUxRankingSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller adds the root view.
    return ViewDataBinding.<ViewUxRankingSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_ranking_segment_tab, null, false, component);
  }

  public static ViewUxRankingSegmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxRankingSegmentTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_ux_ranking_segment_tab. Any other view
    // makes the lookup fail with an exception.
    return (ViewUxRankingSegmentTabBinding)bind(component, view, R.layout.view_ux_ranking_segment_tab);
  }
}
