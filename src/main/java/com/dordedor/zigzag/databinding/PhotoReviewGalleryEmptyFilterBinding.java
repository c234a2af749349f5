/*
 * Abstract holder for an image, a container and an empty-message text from the
 * photo_review_gallery_empty_filter layout, plus a bindable GalleryEmptyFilter model set through a
 * subclass's setViewModel. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component. All of them resolve the same layout id and cast the result
 * to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryEmptyFilter;

public abstract class PhotoReviewGalleryEmptyFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView emptyMessage;

  /**
   * Null until setViewModel stores a value; getViewModel returns whatever was last stored.
   */
  @Bindable
  protected GalleryEmptyFilter viewModel;

  /**
   * Subclasses must pass the views in this order: image, then container, then message.
   */
  protected PhotoReviewGalleryEmptyFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout container, TextView emptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.emptyMessage = emptyMessage;
  }

  public abstract void setViewModel(@Nullable GalleryEmptyFilter viewModel);

  @Nullable
  public GalleryEmptyFilter getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PhotoReviewGalleryEmptyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoReviewGalleryEmptyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated root is added
    // to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoReviewGalleryEmptyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PhotoReviewGalleryEmptyFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_review_gallery_empty_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoReviewGalleryEmptyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhotoReviewGalleryEmptyFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_review_gallery_empty_filter, null, false, component);
  }

  public static PhotoReviewGalleryEmptyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoReviewGalleryEmptyFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast throws ClassCastException if that
    // view's binding is another type.
    return (PhotoReviewGalleryEmptyFilterBinding)bind(component, view, R.layout.photo_review_gallery_empty_filter);
  }
}
