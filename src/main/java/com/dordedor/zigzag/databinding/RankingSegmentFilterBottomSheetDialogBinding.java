/*
 * Abstract binding for the ranking_segment_filter_bottom_sheet_dialog layout, exposing a
 * FrameLayout container and a ComposeView, with no bindable variables. The inflate and bind
 * overloads all use that one layout resource and fall back to the default data binding component
 * when none is supplied.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class RankingSegmentFilterBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout container;

  /**
   * The container comes before the composeView here, the reverse of the field declarations, so
   * subclasses must keep this argument order.
   */
  protected RankingSegmentFilterBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.composeView = composeView;
  }

  @NonNull
  public static RankingSegmentFilterBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingSegmentFilterBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankingSegmentFilterBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both non-deprecated inflate overloads end up here or in the next method, each passing the
    // same layout resource.
    return ViewDataBinding.<RankingSegmentFilterBottomSheetDialogBinding>inflateInternal(inflater, R.layout.ranking_segment_filter_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankingSegmentFilterBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RankingSegmentFilterBottomSheetDialogBinding>inflateInternal(inflater, R.layout.ranking_segment_filter_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than creating a new one.
   */
  public static RankingSegmentFilterBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingSegmentFilterBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RankingSegmentFilterBottomSheetDialogBinding)bind(component, view, R.layout.ranking_segment_filter_bottom_sheet_dialog);
  }
}
