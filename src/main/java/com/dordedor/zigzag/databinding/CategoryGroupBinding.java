/*
 * Binds the ddp_component_category_group layout: a top and a bottom RecyclerView, a divider view,
 * top and bottom spacers, a nested header binding, and a CategoryGroupViewModel variable. Callers
 * use inflate, which builds the views from the layout, or bind, which wraps a view already built
 * from it. Overloads lacking a component take DataBindingUtil's default and forward to the
 * deprecated form. The view model field is read by getViewModel and written only through the
 * abstract setViewModel.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.category_group.CategoryGroupViewModel;

public abstract class CategoryGroupBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final DdpContentHeaderChildBinding headerBinding;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final RecyclerView topList;

  /**
   * Starts null; getViewModel returns whatever the last setViewModel left here, so a caller
   * reading it before binding gets null.
   */
  @Bindable
  protected CategoryGroupViewModel viewModel;

  /**
   * bottomList and topList are both RecyclerView, and the two Space arguments likewise share a
   * type, so a caller that mixes up the order compiles but wires the wrong views.
   */
  protected CategoryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomList, RecyclerView topList, View divider,
      Space spaceBottom, Space spaceTop, DdpContentHeaderChildBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomList = bottomList;
    this.topList = topList;
    this.divider = divider;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.headerBinding = headerBinding;
  }

  @NonNull
  public static CategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_category_group, null, false, component);
  }

  @NonNull
  public static CategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_category_group, root, attachToRoot, component);
  }

  public static CategoryGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ddp_component_category_group, whose id
    // is passed along for the lookup.
    return (CategoryGroupBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_category_group);
  }

  @Nullable
  public CategoryGroupViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CategoryGroupViewModel viewModel);
}
