/*
 * Gives typed inflate and bind entry points for the photo_review_gallery_abuse_item layout, which
 * exposes no view fields and no variables. Overloads without a component pass DataBindingUtil's
 * default component. The overloads that take a component call ViewDataBinding's inflateInternal or
 * bind with this layout id and cast the result.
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

public abstract class PhotoReviewGalleryAbuseItemBinding extends ViewDataBinding {
  protected PhotoReviewGalleryAbuseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhotoReviewGalleryAbuseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewGalleryAbuseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller adds
    // it.
    return (PhotoReviewGalleryAbuseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_review_gallery_abuse_item, null, false, component);
  }

  @NonNull
  public static PhotoReviewGalleryAbuseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewGalleryAbuseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root is added to root only when attachToRoot is true.
    return (PhotoReviewGalleryAbuseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_review_gallery_abuse_item, root, attachToRoot, component);
  }

  public static PhotoReviewGalleryAbuseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoReviewGalleryAbuseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout.
    return (PhotoReviewGalleryAbuseItemBinding)bind(component, view, R.layout.photo_review_gallery_abuse_item);
  }
}
