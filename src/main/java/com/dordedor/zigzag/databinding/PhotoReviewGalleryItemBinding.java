/*
 * Declares the typed handle for a gallery item layout with a CardView and an ImageView fixed at
 * construction. It also holds two bindable inputs, an ItemClickHandler held as photoItem and a
 * GalleryPhotoUiModel held as photoDetail, whose setters a subclass implements. The bind overloads
 * wrap a view already inflated from the layout, and the inflate overloads build a new one. Short
 * forms supply DataBindingUtil's default component and forward to a longer form, which gives the
 * layout id to ViewDataBinding and casts the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel.GalleryPhotoUiModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class PhotoReviewGalleryItemBinding extends ViewDataBinding {
   @NonNull
   public final CardView cardView;
   /**
    * Despite its name, photoItem holds the click handler; the photo's data is in photoDetail.
    */
   @Bindable
   protected ItemClickHandler photoItem;
   @NonNull
   public final ImageView photoImage;
   @Bindable
   protected GalleryPhotoUiModel photoDetail;

   /**
    * _localFieldCount goes straight to ViewDataBinding; the two views arrive already located by
    * the concrete binding.
    */
   protected PhotoReviewGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView photoImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.cardView = cardView;
      this.photoImage = photoImage;
   }

   public static PhotoReviewGalleryItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PhotoReviewGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must come from photo_review_gallery_item, or the cast does not hold.
      return (PhotoReviewGalleryItemBinding)ViewDataBinding.bind(component, view, R.layout.photo_review_gallery_item);
   }

   @NonNull
   public static PhotoReviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PhotoReviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only provides layout parameters and the new view stays
      // detached.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PhotoReviewGalleryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
   ) {
      return (PhotoReviewGalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_review_gallery_item, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static PhotoReviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attach, so the view is built standalone.
      return (PhotoReviewGalleryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_review_gallery_item, null, false, component);
   }

   /**
    * Both getters return the last value given to the matching setter, or null if none was.
    */
   @Nullable
   public ItemClickHandler getPhotoItem() {
      return this.photoItem;
   }

   @Nullable
   public GalleryPhotoUiModel getPhotoDetail() {
      return this.photoDetail;
   }

   public abstract void setPhotoItem(@Nullable ItemClickHandler photoItem);

   public abstract void setPhotoDetail(@Nullable GalleryPhotoUiModel photoDetail);
}
