/*
 * Exposes the five placeholder views of the large quick-menu skeleton layout as final fields and
 * declares no bindable variables. The inflate overloads build the view tree from the layout
 * resource, and the bind overloads wrap a view already built from it. The short overloads pass the
 * default component to the deprecated ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no setters, so a concrete subclass only wires the views. The root view is read
 * through getRoot().
 */
public abstract class QuickmenuLargeSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View skeletonPlaceholder1;

  @NonNull
  public final View skeletonPlaceholder2;

  @NonNull
  public final View skeletonPlaceholder3;

  @NonNull
  public final View skeletonPlaceholder4;

  @NonNull
  public final View skeletonPlaceholder5;

  /**
   * All five arguments share the type View, so their positional order, 1 to 5, is the only thing
   * that maps each view to its field.
   */
  protected QuickmenuLargeSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonPlaceholder1, View skeletonPlaceholder2,
      View skeletonPlaceholder3, View skeletonPlaceholder4, View skeletonPlaceholder5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonPlaceholder1 = skeletonPlaceholder1;
    this.skeletonPlaceholder2 = skeletonPlaceholder2;
    this.skeletonPlaceholder3 = skeletonPlaceholder3;
    this.skeletonPlaceholder4 = skeletonPlaceholder4;
    this.skeletonPlaceholder5 = skeletonPlaceholder5;
  }

  @NonNull
  public static QuickmenuLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickmenuLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent. When attachToRoot is false, the parent only provides layout
    // params.
    return ViewDataBinding.<QuickmenuLargeSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_large_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static QuickmenuLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickmenuLargeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<QuickmenuLargeSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_quickmenu_large_skeleton, null, false, component);
  }

  public static QuickmenuLargeSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickmenuLargeSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the large quick-menu skeleton layout.
    return (QuickmenuLargeSkeletonBinding)bind(component, view, R.layout.ddp_component_quickmenu_large_skeleton);
  }
}
