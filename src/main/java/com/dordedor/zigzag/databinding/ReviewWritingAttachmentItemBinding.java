/*
 * Binds the review_writing_attachment_item layout and exposes four ImageViews as final fields. It
 * carries two nullable variables: an ActionMediator handler and a
 * ReviewWritingAttachmentItemModel.AttachmentItemModel. Each bind or inflate overload reaches the
 * base bind or inflateInternal with that layout id, and the shorter ones pass DataBindingUtil's
 * default component. The two abstract setters are independent of each other, and the getters
 * return the @Bindable fields as they stand.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel;

public abstract class ReviewWritingAttachmentItemBinding extends ViewDataBinding {
  /**
   * The four image views are numbered 1 to 4, and the constructor keeps them in that order.
   * Nothing in this class gives one a different role from another.
   */
  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final ImageView imageView4;

  /**
   * The action side of the item, kept apart from the attachment data.
   */
  @Bindable
  protected ActionMediator attachmentHandler;

  /**
   * The nested AttachmentItemModel type. Null until a subclass stores a value.
   */
  @Bindable
  protected ReviewWritingAttachmentItemModel.AttachmentItemModel attachmentItem;

  /**
   * All four image parameters share the ImageView type, so the compiler cannot catch swapped
   * arguments. Callers must keep the imageView1 to imageView4 order.
   */
  protected ReviewWritingAttachmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
  }

  public static ReviewWritingAttachmentItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingAttachmentItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from review_writing_attachment_item.
    return (ReviewWritingAttachmentItemBinding)bind(component, view, R.layout.review_writing_attachment_item);
  }

  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the item is added to root. When it is false, root only supplies
    // LayoutParams.
    return (ReviewWritingAttachmentItemBinding)inflateInternal(inflater, R.layout.review_writing_attachment_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewWritingAttachmentItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null root with false attachToRoot yields a detached item view.
    return (ReviewWritingAttachmentItemBinding)inflateInternal(inflater, R.layout.review_writing_attachment_item, null, false, component);
  }

  /**
   * Sets the handler only; it does not touch attachmentItem.
   */
  public abstract void setAttachmentHandler(
      @androidx.annotation.Nullable ActionMediator attachmentHandler);

  /**
   * Sets the data only, so a binding can hold an item with no handler, or a handler with no item.
   */
  public abstract void setAttachmentItem(
      @androidx.annotation.Nullable ReviewWritingAttachmentItemModel.AttachmentItemModel attachmentItem);

  @androidx.annotation.Nullable
  public ActionMediator getAttachmentHandler() {
    return attachmentHandler;
  }

  @androidx.annotation.Nullable
  public ReviewWritingAttachmentItemModel.AttachmentItemModel getAttachmentItem() {
    // Null until an item is stored.
    return attachmentItem;
  }
}
