/*
 * Holds two bound variables for R.layout.view_ux_item_segment_tab, an ActionMediator named tabItem
 * and a UxSegmentTabComponentViewModel named segment, and exposes no view fields. The inflate
 * overloads build a new view tree and bind wraps an existing root. Both route through
 * ViewDataBinding with this layout id. Each variable is read through its getter and written only
 * through its abstract setter.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSegmentTabComponentViewModel;

import actions.ActionMediator;

public abstract class ViewUxItemSegmentTabBinding extends ViewDataBinding {
  /**
   * tabItem and segment start null, so getTabItem and getSegment can return null, as annotated.
   */
  @Bindable
  protected ActionMediator tabItem;

  @Bindable
  protected UxSegmentTabComponentViewModel segment;

  /**
   * With no views to store, the constructor only forwards its arguments to ViewDataBinding.
   */
  protected ViewUxItemSegmentTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters accept null, so passing null is the way to clear a variable.
   */
  public abstract void setTabItem(@Nullable ActionMediator tabItem);

  @Nullable
  public ActionMediator getTabItem() {
    return tabItem;
  }

  public abstract void setSegment(@Nullable UxSegmentTabComponentViewModel segment);

  @Nullable
  public UxSegmentTabComponentViewModel getSegment() {
    return segment;
  }

  @NonNull
  public static ViewUxItemSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be a DataBindingComponent or null. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewUxItemSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_item_segment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUxItemSegmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemSegmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout parameters on the XML root are not applied until
    // the caller adds getRoot() somewhere.
    return ViewDataBinding.<ViewUxItemSegmentTabBinding>inflateInternal(inflater, R.layout.view_ux_item_segment_tab, null, false, component);
  }

  public static ViewUxItemSegmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemSegmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type. view should be the root of a
    // view_ux_item_segment_tab layout.
    return (ViewUxItemSegmentTabBinding)bind(component, view, R.layout.view_ux_item_segment_tab);
  }
}
