/*
 * Abstract base for the photo_review_blur_guide_dialog layout's binding. It exposes a large
 * primary button, a badge image and four text views, plus a bindable MyReviewViewModel named
 * review whose setter a subclass provides. bind(view) routes through bindWithComponent, and the
 * inflate overloads route through inflateInternal. Each uses DataBindingUtil's default component
 * when none is given and casts the library's result to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewViewModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;

public abstract class ReviewBlurGuideDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryLarge button;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected MyReviewViewModel review;

  /**
   * Each view reference is stored once here in a final field, so it stays tied to the inflated
   * layout for the binding's life.
   */
  protected ReviewBlurGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryLarge button, ImageView badgeImage, TextView titleText,
      TextView descriptionText, TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  public abstract void setReview(@Nullable MyReviewViewModel review);

  @Nullable
  public MyReviewViewModel getReview() {
    return review;
  }

  public static ReviewBlurGuideDialogBinding bind(@NonNull View view) {
    // The layout id differs from the class name, so every bind and inflate path here must keep
    // using photo_review_blur_guide_dialog.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewBlurGuideDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ReviewBlurGuideDialogBinding)bind(component, view, R.layout.photo_review_blur_guide_dialog);
  }

  @NonNull
  public static ReviewBlurGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewBlurGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToParent) {
    // Overload resolution picks the four-argument version with an Object component.
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewBlurGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
    return (ReviewBlurGuideDialogBinding)inflateInternal(inflater, R.layout.photo_review_blur_guide_dialog, group, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReviewBlurGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ReviewBlurGuideDialogBinding)inflateInternal(inflater, R.layout.photo_review_blur_guide_dialog, null, false, component);
  }
}
