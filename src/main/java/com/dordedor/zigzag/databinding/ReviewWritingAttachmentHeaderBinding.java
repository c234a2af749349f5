/*
 * Connects the review_writing_attachment_header layout to a binding object. It exposes an
 * ImageView, a ProgressBar and a TextView from that layout. It also carries two bindable values:
 * an ItemClickHandler and a ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel. Each value
 * is written through an abstract setter that a concrete subclass implements, and read through a
 * getter that returns the field. The views are fixed at construction. The bind and inflate
 * overloads without a component use the default one and forward to those that take it.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewWritingAttachmentHeaderBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Final and non-null. The subclass supplies it once through the constructor.
   */
  @androidx.annotation.NonNull
  public final ImageView attachmentImage;

  /**
   * Set only in the constructor, like the other view fields.
   */
  @androidx.annotation.NonNull
  public final ProgressBar uploadProgress;

  /**
   * Never reassigned after construction.
   */
  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.databinding.Bindable
  protected ItemClickHandler viewModel;

  /**
   * Set on its own through setHeaderItem, independent of viewModel.
   */
  @androidx.databinding.Bindable
  protected ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel headerItem;

  /**
   * Views must be passed in field order: attachmentImage, uploadProgress, statusText.
   */
  protected ReviewWritingAttachmentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView attachmentImage, ProgressBar uploadProgress,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentImage = attachmentImage;
    this.uploadProgress = uploadProgress;
    this.statusText = statusText;
  }

  public static ReviewWritingAttachmentHeaderBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingAttachmentHeaderBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id chooses the binding, so the view must be inflated from
    // review_writing_attachment_header.
    return (ReviewWritingAttachmentHeaderBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_writing_attachment_header);
  }

  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which can be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only shapes the
    // layout params.
    return (ReviewWritingAttachmentHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_writing_attachment_header, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentHeaderBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // No parent is passed, so the layout's root layout_ attributes have no effect until the view
    // is attached.
    return (ReviewWritingAttachmentHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_writing_attachment_header, null, false, component);
  }

  /**
   * A concrete subclass implements this setter, which accepts null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ItemClickHandler viewModel);

  @androidx.annotation.Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  /**
   * Abstract and nullable, like setViewModel.
   */
  public abstract void setHeaderItem(@androidx.annotation.Nullable ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel headerItem);

  @androidx.annotation.Nullable
  public ReviewWritingAttachmentItemModel.AttachmentHeaderItemModel getHeaderItem() {
    return headerItem;
  }
}
