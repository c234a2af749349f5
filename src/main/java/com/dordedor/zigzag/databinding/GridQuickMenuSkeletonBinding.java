/*
 * Binds the ddp_component_grid_quick_menu_skeleton layout and exposes eight CircleImageView
 * avatars and a divider, with no bindable variables. Callers use inflate to build the layout
 * fresh, or bind to wrap an existing instance of it. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated variants that call
 * ViewDataBinding. Beyond the view references set in the constructor, it keeps no state of its
 * own.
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
import com.dordedor.zigzag.ui.widgets.image.CircleImageView;

/**
 * Has no setters, so once built only the avatar and divider references are available to callers.
 */
public abstract class GridQuickMenuSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final CircleImageView avatar4;

  @NonNull
  public final CircleImageView avatar5;

  @NonNull
  public final CircleImageView avatar6;

  @NonNull
  public final CircleImageView avatar7;

  @NonNull
  public final CircleImageView avatar8;

  @NonNull
  public final View divider;

  /**
   * All eight avatars share one type and are assigned strictly by position, so avatar1 is the
   * first view argument and avatar8 the eighth; reordering the arguments compiles yet maps avatars
   * to the wrong views.
   */
  protected GridQuickMenuSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar1, CircleImageView avatar2,
      CircleImageView avatar3, CircleImageView avatar4, CircleImageView avatar5,
      CircleImageView avatar6, CircleImageView avatar7, CircleImageView avatar8, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatar7 = avatar7;
    this.avatar8 = avatar8;
    this.divider = divider;
  }

  @NonNull
  public static GridQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned hierarchy is unattached and the
    // layout's root layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_grid_quick_menu_skeleton, null, false, component);
  }

  @NonNull
  public static GridQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridQuickMenuSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_grid_quick_menu_skeleton, root, attachToRoot, component);
  }

  public static GridQuickMenuSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridQuickMenuSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridQuickMenuSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_grid_quick_menu_skeleton);
  }
}
