/*
 * Holds the views of the daily_mission_menu_item layout (an action button, a mission list and an
 * empty-state text) together with five bindable variables for it. An instance comes either from
 * inflate, which builds a new view hierarchy, or from bind, which wraps a hierarchy that already
 * exists. Both paths hand the same layout id to the data binding base class, and the constructor
 * stores the views before any variable can be set. Variables are written only through the abstract
 * setters of a concrete subclass, and the getters here read them back.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.atf.TrackingStore;
import com.dordedor.zigzag.presentation.model.MyPageItem;
import com.dordedor.zigzag.presentation.ui.component.BannerStyle;
import com.dordedor.zigzag.presentation.ui.daily_mission.DailyMissionCardRecyclerView;
import com.pelribex.design.z_components.button.text.ZTextButtonMedium;

public abstract class DailyMissionMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ZTextButtonMedium actionButton;

  @NonNull
  public final DailyMissionCardRecyclerView missionList;

  @NonNull
  public final TextView emptyText;

  /**
   * This class never writes any of the five bindable fields, so each getter returns null until a
   * subclass assigns that field, usually through its setter.
   */
  @Bindable
  protected ActionMediator viewModel;

  @Bindable
  protected MyPageItem.DailyMissionMenuItem missionItem;

  @Bindable
  protected ResultCallback atfItem;

  @Bindable
  protected TrackingStore atfState;

  @Bindable
  protected BannerStyle componentItem;

  /**
   * The three views arrive already found in the inflated hierarchy and are kept in final fields,
   * so they stay the same for the life of the binding.
   */
  protected DailyMissionMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZTextButtonMedium actionButton, DailyMissionCardRecyclerView missionList, TextView emptyText) {
    // _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.missionList = missionList;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable ActionMediator viewModel);

  @Nullable
  public ActionMediator getViewModel() {
    return viewModel;
  }

  public abstract void setMissionItem(@Nullable MyPageItem.DailyMissionMenuItem missionItem);

  @Nullable
  public MyPageItem.DailyMissionMenuItem getMissionItem() {
    return missionItem;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  public abstract void setAtfState(@Nullable TrackingStore atfState);

  @Nullable
  public TrackingStore getAtfState() {
    return atfState;
  }

  public abstract void setComponentItem(@Nullable BannerStyle componentItem);

  @Nullable
  public BannerStyle getComponentItem() {
    return componentItem;
  }

  @NonNull
  public static DailyMissionMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent, and then goes through the two-argument overload with no parent. The
    // caller must therefore add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DailyMissionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // params; with attachToRoot true, it also adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyMissionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DailyMissionMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.daily_mission_menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DailyMissionMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated views get no parent layout params until
    // they are added somewhere.
    return (DailyMissionMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.daily_mission_menu_item, null, false, component);
  }

  public static DailyMissionMenuItemBinding bind(@NonNull View view) {
    // Use only on a view that was inflated from daily_mission_menu_item, because the cast in the
    // overload below relies on that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyMissionMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reads the existing hierarchy instead of inflating a new one, so the view fields point at
    // views the caller already holds.
    return (DailyMissionMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.daily_mission_menu_item);
  }
}
