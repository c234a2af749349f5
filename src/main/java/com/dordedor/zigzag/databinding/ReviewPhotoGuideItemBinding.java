/*
 * Binds a review photo guide item layout to one ReviewPhotoGuideItemUIModel and exposes its image
 * view. Callers get the binding from a static inflate or bind method and then call setPhoto. The
 * concrete subclass keeps the model in the photo field, which getPhoto reads. All factories
 * resolve the same layout id through ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewPhotoGuideItemUIModel;

public abstract class ReviewPhotoGuideItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ReviewPhotoGuideItemUIModel photo;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  /**
   * The image view found in the layout is kept as a final, non-null field.
   */
  protected ReviewPhotoGuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implemented in the concrete subclass; accepts null.
   */
  public abstract void setPhoto(@androidx.annotation.Nullable ReviewPhotoGuideItemUIModel photo);

  @androidx.annotation.Nullable
  public ReviewPhotoGuideItemUIModel getPhoto() {
    return photo;
  }

  @androidx.annotation.NonNull
  public static ReviewPhotoGuideItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attach.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewPhotoGuideItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the intended parent lets its layout parameters apply to the inflated root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewPhotoGuideItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true and root is non-null, the view is also added to root.
    return (ReviewPhotoGuideItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_photo_guide_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewPhotoGuideItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ReviewPhotoGuideItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.review_photo_guide_item, null, false, component);
  }

  public static ReviewPhotoGuideItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPhotoGuideItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ReviewPhotoGuideItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.review_photo_guide_item);
  }
}
