/*
 * Gives typed access to the ddp_selected_card_horizontal_skeleton_child layout, which holds four
 * plain child views and no bindable variables. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class SelectedCardHorizontalSkeletonChildBinding extends ViewDataBinding {
  @NonNull
  public final View fourthView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * A subclass passes the views in the order fourth, first, second, third. That order follows this
   * parameter list, not the numbering in the names.
   */
  protected SelectedCardHorizontalSkeletonChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fourthView, View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourthView = fourthView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @NonNull
  public static SelectedCardHorizontalSkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedCardHorizontalSkeletonChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new hierarchy is added to root; the returned binding wraps
    // it either way.
    return ViewDataBinding.<SelectedCardHorizontalSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_card_horizontal_skeleton_child, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedCardHorizontalSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedCardHorizontalSkeletonChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters resolved against one.
    return ViewDataBinding.<SelectedCardHorizontalSkeletonChildBinding>inflateInternal(inflater, R.layout.ddp_selected_card_horizontal_skeleton_child, null, false, component);
  }

  public static SelectedCardHorizontalSkeletonChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedCardHorizontalSkeletonChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by this layout id, so the cast holds only for a
    // view inflated from ddp_selected_card_horizontal_skeleton_child.
    return (SelectedCardHorizontalSkeletonChildBinding)bind(component, view, R.layout.ddp_selected_card_horizontal_skeleton_child);
  }
}
