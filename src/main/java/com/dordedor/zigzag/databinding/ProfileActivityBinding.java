/*
 * Abstract base for the profile_activity layout's binding. It exposes the layout's empty view,
 * RecyclerView and toolbar, plus a bindable ProfileViewModel whose setter a concrete subclass
 * supplies. Every static bind and inflate overload ends in the library's bind or inflateInternal
 * with R.layout.profile_activity and casts the result to this type. Where no component is passed,
 * DataBindingUtil's default component is used.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.profile.ProfileViewModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ProfileActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileViewModel viewModel;

  protected ProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZEmptyViewMedium emptyView, RecyclerView recyclerView, Toolbar toolbar) {
    // _localFieldCount tells the parent how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return viewModel;
  }

  public static ProfileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_activity.
    return (ProfileActivityBinding)bind(component, view, R.layout.profile_activity);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking an Object component, so no parent is used and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
      boolean attachToParent) {
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
      boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated layout is added to group. With false, group only
    // supplies layout parameters for the root.
    return (ProfileActivityBinding)inflateInternal(inflater, R.layout.profile_activity, group, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ProfileActivityBinding)inflateInternal(inflater, R.layout.profile_activity, null, false, component);
  }
}
