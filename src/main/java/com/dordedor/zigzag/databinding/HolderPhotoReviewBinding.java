/*
 * Exposes the views of the holder_photo_review layout as typed final fields, plus two child
 * bindings for its header and footer sections. Each static factory either inflates the layout or
 * wraps a view that is already inflated. All of them end in ViewDataBinding's inflateInternal or
 * bind, called with the layout id. The shorter overloads fill in DataBindingUtil's default
 * component. The class is abstract, so the factories return a concrete subclass that passes the
 * views to the constructor. No bindable variables are declared here, so this binding only gives
 * access to the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.custom_photo_view.CustomPhotoView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewVideoView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

public abstract class HolderPhotoReviewBinding extends ViewDataBinding {
  /**
   * header and footer hold child bindings of included layouts rather than Views, so their inner
   * views are reached through those bindings and not through fields of this class.
   */
  @NonNull
  public final ReviewListOptionInfoLayoutBinding header;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final ZDividerVertical1 divider;

  @NonNull
  public final CustomPhotoView photoView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ReviewRatingView ratingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdditionalDescription;

  @NonNull
  public final ZTextBadgeMedium badge;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView tvSiteIdDescription;

  @NonNull
  public final View spacer;

  @NonNull
  public final ReviewListLikeItemBinding footer;

  @NonNull
  public final ReviewVideoView videoView;

  /**
   * Arguments are positional and each is stored once in a final field. The subclass must pass the
   * views in exactly this order, and no view can be swapped after construction.
   */
  protected HolderPhotoReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewListOptionInfoLayoutBinding header, ConstraintLayout clReply, ZDividerVertical1 divider,
      CustomPhotoView photoView, ImageView thumbnail, ReviewRatingView ratingView,
      NestedScrollView scrollView, TextView tvAdditionalDescription, ZTextBadgeMedium badge,
      TextView bodyText, TextView dateText, TextView tvReply, TextView replyCountText,
      TextView tvShare, TextView userNameText, TextView tvSiteIdDescription, View spacer,
      ReviewListLikeItemBinding footer, ReviewVideoView videoView) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.clReply = clReply;
    this.divider = divider;
    this.photoView = photoView;
    this.thumbnail = thumbnail;
    this.ratingView = ratingView;
    this.scrollView = scrollView;
    this.tvAdditionalDescription = tvAdditionalDescription;
    this.badge = badge;
    this.bodyText = bodyText;
    this.dateText = dateText;
    this.tvReply = tvReply;
    this.replyCountText = replyCountText;
    this.tvShare = tvShare;
    this.userNameText = userNameText;
    this.tvSiteIdDescription = tvSiteIdDescription;
    this.spacer = spacer;
    this.footer = footer;
    this.videoView = videoView;
  }

  /**
   * Delegates to the component overload, which inflates with a null parent and attachToRoot false.
   * The returned getRoot() view is therefore detached and has to be added to a parent by the
   * caller.
   */
  @NonNull
  public static HolderPhotoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static HolderPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. The inflated hierarchy is R.layout.holder_photo_review whatever root
    // and attachToRoot are.
    return ViewDataBinding.<HolderPhotoReviewBinding>inflateInternal(inflater, R.layout.holder_photo_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPhotoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPhotoReviewBinding>inflateInternal(inflater, R.layout.holder_photo_review, null, false, component);
  }

  /**
   * Used instead of inflate when a view from holder_photo_review already exists, so the layout is
   * not inflated a second time.
   */
  public static HolderPhotoReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPhotoReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup build this class for the view, which is what makes the
    // cast hold.
    return (HolderPhotoReviewBinding)bind(component, view, R.layout.holder_photo_review);
  }
}
