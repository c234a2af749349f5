/*
 * Declares the binding type for the review video edit layout, exposing its video view and image
 * view as final fields with no bindable variables. Inflate and bind overloads fill in the default
 * component and all use the same layout resource, so callers get direct view references without
 * lookups.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewVideoView;

public abstract class ReviewVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final ReviewVideoView videoView;

  @NonNull
  public final ImageView imageView;

  /**
   * The concrete subclass passes the two mapped views here, video view first and image view
   * second.
   */
  protected ReviewVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewVideoView videoView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.imageView = imageView;
  }

  /**
   * With a parent and attachToRoot false, the parent supplies layout params but the root stays
   * detached.
   */
  @NonNull
  public static ReviewVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewVideoEditBinding>inflateInternal(inflater, R.layout.view_review_edit_video, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewVideoEditBinding>inflateInternal(inflater, R.layout.view_review_edit_video, null, false, component);
  }

  /**
   * Expects a view that is the root of this video edit layout.
   */
  public static ReviewVideoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewVideoEditBinding)bind(component, view, R.layout.view_review_edit_video);
  }
}
