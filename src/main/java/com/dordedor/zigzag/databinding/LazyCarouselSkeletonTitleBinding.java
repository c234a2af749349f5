/*
 * Binds the single skeletonView of the ux_lazy_component_carousel_skeleton_title layout and
 * exposes a bindable loading variable for its expressions. Because loading is a LiveData rather
 * than a plain value, data binding follows its changes only while the binding has a lifecycle
 * owner set through setLifecycleOwner. Otherwise the layout reflects the value seen at binding
 * time. Instances come from inflate or bind, and the short overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;

public abstract class LazyCarouselSkeletonTitleBinding extends ViewDataBinding {
  /**
   * Stores the LiveData holder itself, not its current Boolean; it stays null until setLoading is
   * called.
   */
  @Bindable
  protected LiveData<Boolean> loading;

  @NonNull
  public final View skeletonView;

  /**
   * skeletonView is the only view kept, assigned once to a final field after the base constructor
   * has taken the binding component, root and field count.
   */
  protected LazyCarouselSkeletonTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonView = skeletonView;
  }

  @Nullable
  public LiveData<Boolean> getLoading() {
    return loading;
  }

  /**
   * Abstract; the concrete subclass implements it, and getLoading returns only what this setter
   * stored.
   */
  public abstract void setLoading(@Nullable LiveData<Boolean> loading);

  public static LazyCarouselSkeletonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LazyCarouselSkeletonTitleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of an inflated
    // ux_lazy_component_carousel_skeleton_title layout.
    return (LazyCarouselSkeletonTitleBinding)bind(bindingComponent, view, R.layout.ux_lazy_component_carousel_skeleton_title);
  }

  @NonNull
  public static LazyCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LazyCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LazyCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LazyCarouselSkeletonTitleBinding)inflateInternal(inflater, R.layout.ux_lazy_component_carousel_skeleton_title, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LazyCarouselSkeletonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and attachToRoot false: the skeleton is created detached and its root XML layout
    // params are ignored.
    return (LazyCarouselSkeletonTitleBinding)inflateInternal(inflater, R.layout.ux_lazy_component_carousel_skeleton_title, null, false, bindingComponent);
  }
}
