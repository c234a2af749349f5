/*
 * Gives typed access to the views of the holder_review_photo_edit layout: a frame, a check box, a
 * photo image, a remove image and a video view, each kept in a final field. The static inflate
 * methods create that layout, and bind wraps a view already inflated from it. The shorter
 * overloads fill in DataBindingUtil's default component and hand off to the deprecated overloads,
 * which do the work.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.edit.ReviewEditVideoView;

public abstract class HolderReviewPhotoEditBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView removeView;

  @NonNull
  public final ReviewEditVideoView videoView;

  protected HolderReviewPhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layout, CheckBox checkBox, ImageView photoView, ImageView removeView,
      ReviewEditVideoView videoView) {
    // The superclass is set up first. The five views are then stored exactly as passed, so a
    // caller must give them in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.checkBox = checkBox;
    this.photoView = photoView;
    this.removeView = removeView;
    this.videoView = videoView;
  }

  @NonNull
  public static HolderReviewPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // On this path root is null and attachToRoot is false, so the returned view has no parent
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderReviewPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderReviewPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<HolderReviewPhotoEditBinding>inflateInternal(inflater, R.layout.holder_review_photo_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderReviewPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderReviewPhotoEditBinding>inflateInternal(inflater, R.layout.holder_review_photo_edit, null, false, component);
  }

  public static HolderReviewPhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderReviewPhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a holder_review_photo_edit layout.
    return (HolderReviewPhotoEditBinding)bind(component, view, R.layout.holder_review_photo_edit);
  }
}
