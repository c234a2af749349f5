/*
 * Binds the ddp_component_live_calendar_group_card_skeleton layout to seven plain View references,
 * skeleton1 through skeleton7, with no bindable variables or setters. Callers create it with
 * inflate from the layout resource, or attach it to an existing view with bind. In each pair, the
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated one. The fields are fixed at construction and nothing else is stored.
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

public abstract class LiveCalendarGroupCardSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  @NonNull
  public final View skeleton4;

  @NonNull
  public final View skeleton5;

  @NonNull
  public final View skeleton6;

  @NonNull
  public final View skeleton7;

  /**
   * Seven same-typed View arguments are stored by position into skeleton1 to skeleton7, so the
   * caller's argument order alone decides which view each field names.
   */
  protected LiveCalendarGroupCardSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeleton1, View skeleton2, View skeleton3, View skeleton4,
      View skeleton5, View skeleton6, View skeleton7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
    this.skeleton4 = skeleton4;
    this.skeleton5 = skeleton5;
    this.skeleton6 = skeleton6;
    this.skeleton7 = skeleton7;
  }

  @NonNull
  public static LiveCalendarGroupCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveCalendarGroupCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_live_calendar_group_card_skeleton, null, false, component);
  }

  @NonNull
  public static LiveCalendarGroupCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveCalendarGroupCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater build layout parameters for the layout's root view even
    // when attachToRoot is false; passing true also adds the views to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_live_calendar_group_card_skeleton, root, attachToRoot, component);
  }

  public static LiveCalendarGroupCardSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCalendarGroupCardSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveCalendarGroupCardSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_live_calendar_group_card_skeleton);
  }
}
