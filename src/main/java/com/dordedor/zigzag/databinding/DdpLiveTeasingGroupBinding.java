/*
 * Connects the ddp_component_live_teasing_group layout to a RecyclerView, a nested header binding,
 * two spacers and one bindable LiveTeasingGroupModel. An instance comes from inflate or bind,
 * which pass the layout id and, unless given, the default component to ViewDataBinding. The model
 * is then supplied through setLiveTeasingGroup. The header's own views are reached through its
 * LiveTeasingGroupSkeletonBinding rather than through fields here.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.live_teasing_group.LiveTeasingGroupModel;

public abstract class DdpLiveTeasingGroupBinding extends ViewDataBinding {
  /**
   * Holds the list view only. Its adapter and items are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding object rather than a View, so callers reach the header's children through it,
   * for example header.getRoot().
   */
  @NonNull
  public final LiveTeasingGroupSkeletonBinding header;

  /**
   * Space views, which occupy layout room above and below the content but draw nothing.
   */
  @NonNull
  public final Space spacerTop;

  @NonNull
  public final Space spacerBottom;

  /**
   * Returned as is by getLiveTeasingGroup, and null until something assigns it.
   */
  @Bindable
  protected LiveTeasingGroupModel mLiveTeasingGroup;

  /**
   * The four child references are matched by position, and spacerTop and spacerBottom share a
   * type, so swapping them still compiles.
   */
  protected DdpLiveTeasingGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LiveTeasingGroupSkeletonBinding header, Space spacerTop,
      Space spacerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.header = header;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
  }

  /**
   * Abstract; the concrete subclass decides how the model, or null, reaches the views.
   */
  public abstract void setLiveTeasingGroup(@Nullable LiveTeasingGroupModel liveTeasingGroup);

  @Nullable
  public LiveTeasingGroupModel getLiveTeasingGroup() {
    return mLiveTeasingGroup;
  }

  @NonNull
  public static DdpLiveTeasingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated group is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpLiveTeasingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DdpLiveTeasingGroupBinding bind(@NonNull View view) {
    // The view must be inflated from ddp_component_live_teasing_group for the fields and nested
    // header to resolve.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DdpLiveTeasingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpLiveTeasingGroupBinding)ViewDataBinding.<DdpLiveTeasingGroupBinding>inflateInternal(inflater, R.layout.ddp_component_live_teasing_group, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DdpLiveTeasingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpLiveTeasingGroupBinding)ViewDataBinding.<DdpLiveTeasingGroupBinding>inflateInternal(inflater, R.layout.ddp_component_live_teasing_group, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DdpLiveTeasingGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument form selects the inherited ViewDataBinding.bind(Object, View, int).
    return (DdpLiveTeasingGroupBinding)ViewDataBinding.<DdpLiveTeasingGroupBinding>bind(component, view, R.layout.ddp_component_live_teasing_group);
  }
}
