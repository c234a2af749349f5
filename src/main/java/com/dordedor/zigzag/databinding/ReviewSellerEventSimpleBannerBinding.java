/*
 * Gives typed access to the review_seller_event_simple_banner_view layout's six children: an icon
 * image, a banner image, a spacer and three text views. It also holds one bindable
 * ReviewSellerEventSimpleBanner. A caller inflates or binds the layout, then supplies the banner
 * through setEventBanner. getEventBanner returns the stored field. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, always with
 * this layout id.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner;

public abstract class ReviewSellerEventSimpleBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected ReviewSellerEventSimpleBanner eventBanner;

  /**
   * Keeps all six child views as final fields. Their order in this parameter list is the order the
   * caller must pass them in, since the images and texts share types and a swap would still
   * compile.
   */
  protected ReviewSellerEventSimpleBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ImageView bannerImage, Space spacer,
      TextView titleText, TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.bannerImage = bannerImage;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * Abstract, so the concrete subclass decides how the banner fills the images and texts. A null
   * banner is allowed by the annotation.
   */
  public abstract void setEventBanner(@Nullable ReviewSellerEventSimpleBanner eventBanner);

  @Nullable
  public ReviewSellerEventSimpleBanner getEventBanner() {
    return eventBanner;
  }

  @NonNull
  public static ReviewSellerEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload with the default component, which yields a
    // parentless tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewSellerEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is attached to root. When false, root only supplies
    // layout params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewSellerEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewSellerEventSimpleBannerBinding>inflateInternal(inflater, R.layout.review_seller_event_simple_banner_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewSellerEventSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ReviewSellerEventSimpleBannerBinding>inflateInternal(inflater, R.layout.review_seller_event_simple_banner_view, null, false, component);
  }

  public static ReviewSellerEventSimpleBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewSellerEventSimpleBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned by bind to this type, for a view inflated from
    // review_seller_event_simple_banner_view.
    return (ReviewSellerEventSimpleBannerBinding)bind(component, view, R.layout.review_seller_event_simple_banner_view);
  }
}
