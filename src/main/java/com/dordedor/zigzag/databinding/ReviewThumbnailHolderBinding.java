/*
 * Binds or inflates the review_thumbnail_holder layout and exposes three views from it: a
 * FrameLayout container and two ImageViews named primary and secondary. No bindable variables are
 * declared, so the binding only gives typed access to those views. The bind and inflate overloads
 * all reach ViewDataBinding.bind or inflateInternal with that layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ReviewThumbnailHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  protected ReviewThumbnailHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView primaryImage,
      ImageView secondaryImage) {
    // The views are taken in the order container, primaryImage, secondaryImage. Both images share
    // the type ImageView, so swapping them in a caller compiles but mixes up the two fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
  }

  public static ReviewThumbnailHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewThumbnailHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewThumbnailHolderBinding)bind(component, view, R.layout.review_thumbnail_holder);
  }

  @NonNull
  public static ReviewThumbnailHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewThumbnailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only matters to the inflater. With attachToRoot false it supplies layout parameters,
    // and the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewThumbnailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewThumbnailHolderBinding)inflateInternal(inflater, R.layout.review_thumbnail_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewThumbnailHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewThumbnailHolderBinding)inflateInternal(inflater, R.layout.review_thumbnail_holder, null, false, component);
  }
}
