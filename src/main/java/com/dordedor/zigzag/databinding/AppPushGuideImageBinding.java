/*
 * Connects the layout R.layout.view_app_push_guide_image to a ViewDataBinding type that has no
 * view fields and no variables, so it only offers ways to create or attach the binding. Every
 * inflate overload ends in inflateInternal with that one layout id, and every bind overload ends
 * in the base bind with the same id. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which take the
 * component explicitly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class AppPushGuideImageBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass can build it; the three arguments go to ViewDataBinding
   * unchanged.
   */
  protected AppPushGuideImageBinding(Object __binding, android.view.View __root, int __localFieldCount) {
    super(__binding, __root, __localFieldCount);
  }

  @androidx.annotation.NonNull
  public static AppPushGuideImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with a null parent and
    // attachToRoot false, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AppPushGuideImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AppPushGuideImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on inflateInternal building a binding for this layout id; any other binding
    // type would fail here with a ClassCastException.
    return (AppPushGuideImageBinding)inflateInternal(inflater, R.layout.view_app_push_guide_image, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AppPushGuideImageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (AppPushGuideImageBinding)inflateInternal(inflater, R.layout.view_app_push_guide_image, null, false, component);
  }

  public static AppPushGuideImageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppPushGuideImageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind takes its arguments in a different order: component first, then the view and
    // the layout id.
    return (AppPushGuideImageBinding)bind(component, view, R.layout.view_app_push_guide_image);
  }
}
