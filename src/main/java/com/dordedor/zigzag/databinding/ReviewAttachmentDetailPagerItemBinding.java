/*
 * Keeps typed references to the views of the review attachment detail pager item layout, including
 * a nested binding for its included footer. It also holds a bindable attachment item and offers
 * inflate and bind factories for that layout.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailPagerItemModel;
import com.dordedor.zigzag.presentation.ui.review.custom_photo_view.CustomPhotoView;

public abstract class ReviewAttachmentDetailPagerItemBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a plain view, so the footer's own views are reached through it.
   */
  @NonNull
  public final ReviewDisplayLimitedAttachmentLogoBinding includedFooter;

  @NonNull
  public final CustomPhotoView photoView;

  @NonNull
  public final ImageView imageView;

  /**
   * Returned by getItem; it stays null unless an item is set.
   */
  @Bindable
  protected ReviewAttachmentDetailPagerItemModel.AttachmentItemModel mItem;

  /**
   * Receives the views already located in the inflated tree. The super call records the root and
   * the number of observable local fields.
   */
  protected ReviewAttachmentDetailPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReviewDisplayLimitedAttachmentLogoBinding includedFooter,
      CustomPhotoView photoView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedFooter = includedFooter;
    this.photoView = photoView;
    this.imageView = imageView;
  }

  public abstract void setItem(
      @Nullable ReviewAttachmentDetailPagerItemModel.AttachmentItemModel item);

  @Nullable
  public ReviewAttachmentDetailPagerItemModel.AttachmentItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static ReviewAttachmentDetailPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so both short overloads route through the
    // component versions.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewAttachmentDetailPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewAttachmentDetailPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout id and returns its binding; with attachToRoot
    // false, the caller must add the root view to a parent itself.
    return ViewDataBinding.<ReviewAttachmentDetailPagerItemBinding>inflateInternal(inflater, R.layout.review_attachment_detail_pager_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewAttachmentDetailPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout attributes are not turned into layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ReviewAttachmentDetailPagerItemBinding>inflateInternal(inflater, R.layout.review_attachment_detail_pager_item, null, false, component);
  }

  public static ReviewAttachmentDetailPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAttachmentDetailPagerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view comes from this same
    // layout.
    return (ReviewAttachmentDetailPagerItemBinding)bind(component, view, R.layout.review_attachment_detail_pager_item);
  }
}
