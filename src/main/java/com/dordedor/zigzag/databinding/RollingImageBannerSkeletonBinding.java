/*
 * Binds the rolling image banner skeleton layout to four bindable values: two nullable Boolean
 * flags, a LiveData flag and a float progress. It keeps no child view fields. Each value has an
 * abstract setter and a plain getter over its protected field. The inflate and bind overloads
 * create the layout or wrap an existing one, and the short overloads supply the default component.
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

public abstract class RollingImageBannerSkeletonBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so getVisible and getActive return null until set, which differs from false.
   */
  @Bindable
  protected Boolean visible;

  @Bindable
  protected Boolean active;

  /**
   * Layout expressions observe this LiveData only after a lifecycle owner has been set on the
   * binding.
   */
  @Bindable
  protected LiveData<Boolean> state;

  /**
   * A primitive float defaults to 0.0f, so getProgress returns 0 before any setProgress call.
   */
  @Bindable
  protected float progress;

  /**
   * No child views are captured, so the views are reachable only through getRoot().
   */
  protected RollingImageBannerSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract like the other three setters. The getters read the fields directly, so they reflect
   * only what a setter has stored.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public Boolean getActive() {
    return active;
  }

  public abstract void setState(@Nullable LiveData<Boolean> state);

  @Nullable
  public LiveData<Boolean> getState() {
    return state;
  }

  public abstract void setProgress(float progress);

  public float getProgress() {
    return progress;
  }

  @NonNull
  public static RollingImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollingImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner skeleton layout into the optional parent, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<RollingImageBannerSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static RollingImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollingImageBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<RollingImageBannerSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_skeleton, null, false, component);
  }

  public static RollingImageBannerSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollingImageBannerSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the rolling image banner skeleton layout.
    return (RollingImageBannerSkeletonBinding)bind(component, view, R.layout.ddp_component_rolling_image_banner_skeleton);
  }
}
