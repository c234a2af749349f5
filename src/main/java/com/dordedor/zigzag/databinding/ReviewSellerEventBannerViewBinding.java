/*
 * Binds the seller event banner layout to typed references for a banner image, a logo image, three
 * Space spacers and four text views, along with one bindable ReviewSellerEventBanner model. A
 * caller inflates or binds the review_seller_event_banner_view layout through the static
 * factories, then passes the model to setBannerModel. getBannerModel returns what was last stored.
 * The views are final fields filled once by the constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventBanner;

public abstract class ReviewSellerEventBannerViewBinding extends ViewDataBinding {
  /**
   * bannerImage and logoImage are two separate ImageViews, so images loaded into one do not affect
   * the other.
   */
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * spaceTop, spaceMiddle and spaceBottom take up layout room and draw nothing.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceMiddle;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView actionText;

  /**
   * This is the only bindable variable here. The binding has no click handler variable, so any
   * click handling must be attached to the views directly.
   */
  @Bindable
  protected ReviewSellerEventBanner bannerModel;

  /**
   * Assigns the nine views to their final fields; bannerModel stays null until setBannerModel
   * runs.
   */
  protected ReviewSellerEventBannerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage, ImageView logoImage, Space spaceTop,
      Space spaceMiddle, Space spaceBottom, TextView titleText, TextView subtitleText,
      TextView detailText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.spaceTop = spaceTop;
    this.spaceMiddle = spaceMiddle;
    this.spaceBottom = spaceBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText;
  }

  /**
   * Abstract, so the concrete subclass decides how the model reaches the views; null is an
   * accepted argument.
   */
  public abstract void setBannerModel(@Nullable ReviewSellerEventBanner bannerModel);

  @Nullable
  public ReviewSellerEventBanner getBannerModel() {
    return bannerModel;
  }

  @NonNull
  public static ReviewSellerEventBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers choose only the parent and attach
    // mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewSellerEventBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewSellerEventBannerViewBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_seller_event_banner_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewSellerEventBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewSellerEventBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the banner is returned detached.
    return ViewDataBinding.<ReviewSellerEventBannerViewBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_seller_event_banner_view, null, false, component);
  }

  public static ReviewSellerEventBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewSellerEventBannerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of review_seller_event_banner_view.
    return (ReviewSellerEventBannerViewBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_seller_event_banner_view);
  }
}
