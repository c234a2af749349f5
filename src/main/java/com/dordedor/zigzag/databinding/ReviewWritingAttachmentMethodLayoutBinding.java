/*
 * Connects the review_writing_attachment_method_layout layout to an AttachmentMethodViewModel and
 * exposes a LinearLayout and a TextView from it. Instances come from the inflate or bind
 * factories. The view model is then handed over through setAttachmentDialog, and the views are
 * fixed when the concrete subclass calls the constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.content.attachment_dialog.AttachmentMethodViewModel;

public abstract class ReviewWritingAttachmentMethodLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor. A new binding is needed for a new
   * view tree.
   */
  @NonNull
  public final LinearLayout methodLayout;

  @NonNull
  public final TextView methodText;

  /**
   * Despite its name, this holds an AttachmentMethodViewModel. It is null until
   * setAttachmentDialog runs.
   */
  @Bindable
  protected AttachmentMethodViewModel mAttachmentDialog;

  /**
   * The LinearLayout and TextView must arrive in this order to land in the matching fields.
   */
  protected ReviewWritingAttachmentMethodLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout methodLayout, TextView methodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.methodLayout = methodLayout;
    this.methodText = methodText;
  }

  /**
   * Implemented by the concrete subclass. Null is allowed.
   */
  public abstract void setAttachmentDialog(@Nullable AttachmentMethodViewModel attachmentDialog);

  @Nullable
  public AttachmentMethodViewModel getAttachmentDialog() {
    return mAttachmentDialog;
  }

  @NonNull
  public static ReviewWritingAttachmentMethodLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingAttachmentMethodLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingAttachmentMethodLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths reach this call or the next one, each with the
    // review_writing_attachment_method_layout id.
    return ViewDataBinding.<ReviewWritingAttachmentMethodLayoutBinding>inflateInternal(inflater, R.layout.review_writing_attachment_method_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewWritingAttachmentMethodLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ReviewWritingAttachmentMethodLayoutBinding>inflateInternal(inflater, R.layout.review_writing_attachment_method_layout, null, false, component);
  }

  public static ReviewWritingAttachmentMethodLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingAttachmentMethodLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a view inflated from review_writing_attachment_method_layout passes. Any other view
    // makes the lookup fail with an exception.
    return (ReviewWritingAttachmentMethodLayoutBinding)bind(component, view, R.layout.review_writing_attachment_method_layout);
  }
}
