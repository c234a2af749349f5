/*
 * Holds the views and two bindable variables for one attachment thumbnail, built from the
 * review_attachment_detail_thumbnail_item layout. Callers get an instance from a static inflate
 * overload or attach to an already inflated root with bind. They then pass the action target and
 * the attachment model to the setters, which a concrete subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailThumbnailItemModel;

public abstract class ReviewAttachmentDetailThumbnailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final View selectedOverlay;

  /**
   * Action target for the row; getItem returns this field as is, so it is null until a setter
   * fills it.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel attachment;

  /**
   * Receives child views already located by the concrete subclass; the three view fields are final
   * and stay the same for the life of the binding.
   */
  protected ReviewAttachmentDetailThumbnailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, ImageView deleteButton, View selectedOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.deleteButton = deleteButton;
    this.selectedOverlay = selectedOverlay;
  }

  /**
   * Abstract, so how the value reaches the views is decided by the concrete subclass.
   */
  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  public abstract void setAttachment(@Nullable ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel attachment);

  @Nullable
  public ReviewAttachmentDetailThumbnailItemModel.AttachmentItemModel getAttachment() {
    return attachment;
  }

  /**
   * Uses the default binding component and passes no parent, so the returned root has no parent
   * and the caller must add it to one.
   */
  @NonNull
  public static ReviewAttachmentDetailThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewAttachmentDetailThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewAttachmentDetailThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewAttachmentDetailThumbnailItemBinding)inflateInternal(inflater, R.layout.review_attachment_detail_thumbnail_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewAttachmentDetailThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReviewAttachmentDetailThumbnailItemBinding)inflateInternal(inflater, R.layout.review_attachment_detail_thumbnail_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated review_attachment_detail_thumbnail_item layout; the
   * result is cast to this binding type.
   */
  public static ReviewAttachmentDetailThumbnailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAttachmentDetailThumbnailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewAttachmentDetailThumbnailItemBinding)bind(component, view, R.layout.review_attachment_detail_thumbnail_item);
  }
}
