/*
 * Gives typed access to three plain views, firstView, secondView and thirdView, of the
 * ddp_component_department_entry_menu_skeleton layout. It has no bindable variables to set. The
 * constructor takes the views in a fixed order. Every inflate or bind overload passes this layout
 * id to ViewDataBinding and fills in the default component when the caller gives none.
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

public abstract class DepartmentEntryMenuSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  /**
   * All three views share the type View, so they are told apart only by position. Callers that
   * need a subclass must cast, and each reference is final after this call.
   */
  protected DepartmentEntryMenuSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstView, View secondView, View thirdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @NonNull
  public static DepartmentEntryMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root of the XML are not turned into
    // layout parameters until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepartmentEntryMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentEntryMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartmentEntryMenuSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_department_entry_menu_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DepartmentEntryMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepartmentEntryMenuSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_department_entry_menu_skeleton, null, false, component);
  }

  public static DepartmentEntryMenuSkeletonBinding bind(@NonNull View view) {
    // Suited to a tree inflated by other means; it uses the default component and creates no new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentEntryMenuSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DepartmentEntryMenuSkeletonBinding)bind(component, view, R.layout.ddp_component_department_entry_menu_skeleton);
  }
}
