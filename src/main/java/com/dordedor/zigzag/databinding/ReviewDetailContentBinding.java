/*
 * Abstract base binding for review_detail_content_layout. It holds the view references, including
 * included-layout bindings, two bindable variables, and static factories that inflate or bind that
 * layout. The constructor receives each view once and stores it under two names, the layout name
 * and the alias the concrete binding reads, so both names always point to the same object.
 * Subclasses implement setHandler and setViewModel. The getters only return mHandler and
 * mViewModel, so they give null until a subclass setter stores a value.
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
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBannerView;
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailViewModel;
import com.dordedor.zigzag.presentation.ui.review.list.attachment.ReviewAttachmentView;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.pelribex.design.ks_components.image.KSCircleImageView;
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewDetailContentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ReviewAttachmentView attachmentView;

  @NonNull
  public final ReviewSellerEventBannerView sellerEventBannerView;

  /**
   * Included layouts are exposed as their own bindings, so their views are reached through this
   * nested binding rather than directly on this class.
   */
  @NonNull
  public final ReviewDetailOptionInfoBinding userInfo;

  @NonNull
  public final ReviewHorizontalProductCardBinding header;

  @NonNull
  public final ZDividerVertical1 divider;

  @NonNull
  public final KSCircleImageView profileImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ReviewRatingView ratingView;

  @NonNull
  public final ZTextBadgeMedium firstBadge;

  @NonNull
  public final TextView firstBadgeText;

  @NonNull
  public final ZTextBadgeMedium secondBadge;

  @NonNull
  public final TextView secondBadgeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final ReviewListLikeItemBinding photoInfo;

  /*
   * The views under the names the concrete binding reads; each is the same view object (or
   * included binding) as the field named beside it.
   */
  @NonNull
  public final ReviewDetailOptionInfoBinding optionInfoBinding; // userInfo

  @NonNull
  public final ReviewHorizontalProductCardBinding horizontalProductCardBinding; // header

  @NonNull
  public final ReviewListLikeItemBinding likeItemBinding; // photoInfo

  @NonNull
  public final ZDividerVertical1 dividerView; // divider

  @NonNull
  public final KSCircleImageView profileImageView; // profileImage

  @NonNull
  public final ImageView imageView; // icon

  @NonNull
  public final ZTextBadgeMedium badgeView; // firstBadge

  @NonNull
  public final ZTextBadgeMedium sellerBadgeView; // secondBadge

  @NonNull
  public final TextView contentsText; // secondBadgeText

  @NonNull
  public final TextView nameText; // reviewCountText

  @NonNull
  public final TextView additionalDescriptionText; // firstBadgeText

  @NonNull
  public final TextView reportText; // optionText

  @NonNull
  public final TextView statusText; // contentText

  @NonNull
  public final TextView ratingTextView; // extraText

  @Bindable
  protected ItemClickHandler mHandler;

  @Bindable
  protected ReviewDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ReviewDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewAttachmentView attachmentView, ReviewSellerEventBannerView sellerEventBannerView,
      ReviewDetailOptionInfoBinding userInfo, ReviewHorizontalProductCardBinding header, ZDividerVertical1 divider,
      KSCircleImageView profileImage, ImageView icon, ReviewRatingView ratingView,
      ZTextBadgeMedium firstBadge, TextView firstBadgeText, ZTextBadgeMedium secondBadge,
      TextView secondBadgeText, TextView dateText, TextView contentText, TextView extraText,
      TextView optionText, TextView reviewCountText, ReviewListLikeItemBinding photoInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentView = attachmentView;
    this.sellerEventBannerView = sellerEventBannerView;
    this.userInfo = userInfo;
    this.header = header;
    this.divider = divider;
    this.profileImage = profileImage;
    this.icon = icon;
    this.ratingView = ratingView;
    this.firstBadge = firstBadge;
    this.firstBadgeText = firstBadgeText;
    this.secondBadge = secondBadge;
    this.secondBadgeText = secondBadgeText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.extraText = extraText;
    this.optionText = optionText;
    this.reviewCountText = reviewCountText;
    this.photoInfo = photoInfo;
    // The alias assignments reuse the same parameters as the assignments above. Changing the
    // parameter list changes both names together, while editing one line here alone would point an
    // alias at a different view than its partner field.
    this.optionInfoBinding = userInfo;
    this.horizontalProductCardBinding = header;
    this.likeItemBinding = photoInfo;
    this.dividerView = divider;
    this.profileImageView = profileImage;
    this.imageView = icon;
    this.badgeView = firstBadge;
    this.sellerBadgeView = secondBadge;
    this.contentsText = secondBadgeText;
    this.nameText = reviewCountText;
    this.additionalDescriptionText = firstBadgeText;
    this.reportText = optionText;
    this.statusText = contentText;
    this.ratingTextView = extraText;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ReviewDetailViewModel viewModel);

  @Nullable
  public ReviewDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves DataBindingUtil's default component and delegates to the four-argument overload,
    // which inflates through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class is chosen from the layout id; the type argument only fixes the
    // returned static type to this abstract class.
    return ViewDataBinding.<ReviewDetailContentBinding>inflateInternal(inflater, R.layout.review_detail_content_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null root and attachToRoot false, so the inflated view is returned
    // detached.
    return ViewDataBinding.<ReviewDetailContentBinding>inflateInternal(inflater, R.layout.review_detail_content_layout, null, false, component);
  }

  public static ReviewDetailContentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class for this layout id and attaches it to view; the cast assumes
    // the view came from review_detail_content_layout.
    return (ReviewDetailContentBinding)bind(component, view, R.layout.review_detail_content_layout);
  }
}
