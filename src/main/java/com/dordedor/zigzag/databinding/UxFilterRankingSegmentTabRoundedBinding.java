/*
 * Holds two bindable variables, an ActionMediator and a UxRankingSegmentTabUiModel.Item, for the
 * ux_filter_ranking_segment_tab_rounded layout, and exposes no view fields at all. An instance
 * comes from inflate, which builds the layout, or from bind, which attaches to an already inflated
 * root, each through the ViewDataBinding base. A subclass implements the two setters.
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
import com.dordedor.zigzag.presentation.model.UxRankingSegmentTabUiModel;

public abstract class UxFilterRankingSegmentTabRoundedBinding extends ViewDataBinding {

  @Bindable
  protected ActionMediator model;

  @Bindable
  protected UxRankingSegmentTabUiModel.Item filterModel;

  /**
   * With no view fields, the constructor only forwards the component, root and local field count.
   * The root view is still reachable through the base class's getRoot().
   */
  protected UxFilterRankingSegmentTabRoundedBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters are abstract. The matching getters return the protected fields, which stay null
   * until assigned.
   */
  public abstract void setModel(@Nullable ActionMediator model);

  @Nullable
  public ActionMediator getModel() {
    return model;
  }

  public abstract void setFilterModel(@Nullable UxRankingSegmentTabUiModel.Item filterModel);

  @Nullable
  public UxRankingSegmentTabUiModel.Item getFilterModel() {
    return filterModel;
  }

  /**
   * Same chain as the other bindings: default component, no parent, not attached.
   */
  @NonNull
  public static UxFilterRankingSegmentTabRoundedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UxFilterRankingSegmentTabRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UxFilterRankingSegmentTabRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UxFilterRankingSegmentTabRoundedBinding>inflateInternal(inflater, R.layout.ux_filter_ranking_segment_tab_rounded, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static UxFilterRankingSegmentTabRoundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UxFilterRankingSegmentTabRoundedBinding>inflateInternal(inflater, R.layout.ux_filter_ranking_segment_tab_rounded, null, false, bindingComponent);
  }

  public static UxFilterRankingSegmentTabRoundedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UxFilterRankingSegmentTabRoundedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UxFilterRankingSegmentTabRoundedBinding)bind(bindingComponent, view, R.layout.ux_filter_ranking_segment_tab_rounded);
  }
}
