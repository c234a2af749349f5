/*
 * Declares the binding type for the review event rolling banner layout, exposing its root, two
 * arrows, a badge, a thumbnail, a rolling view and three text views as final fields, and holding a
 * banner model and a show flag as bindable variables. Inflate and bind overloads all route to the
 * same layout resource; the concrete subclass passes the mapped views into the protected
 * constructor and implements both setters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventBannerRollingView;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventRollingBanner;

public abstract class ReviewEventRollingBannerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so callers can reach these views directly without lookups.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ReviewEventBannerRollingView rollingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected ReviewEventRollingBanner bannerItem;

  /**
   * Boxed, so it can be null as well as true or false; getShowBanner returns it unchanged.
   */
  @Bindable
  protected Boolean showBanner;

  /**
   * Takes the views in a fixed parameter order; a subclass must pass each mapped view in this
   * order, since the assignments below are positional.
   */
  protected ReviewEventRollingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView leftArrow, ImageView rightArrow,
      ImageView badgeIcon, ImageView thumbnail, ReviewEventBannerRollingView rollingView,
      TextView titleText, TextView subtitleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.badgeIcon = badgeIcon;
    this.thumbnail = thumbnail;
    this.rollingView = rollingView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @NonNull
  public static ReviewEventRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewEventRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the banner layout id; a parent with attachToRoot false
    // only lends its layout params.
    return ViewDataBinding.<ReviewEventRollingBannerBinding>inflateInternal(inflater, R.layout.review_event_rolling_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewEventRollingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewEventRollingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewEventRollingBannerBinding>inflateInternal(inflater, R.layout.review_event_rolling_banner_layout, null, false, component);
  }

  /**
   * Expects the root of a banner layout that is already inflated.
   */
  public static ReviewEventRollingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewEventRollingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewEventRollingBannerBinding)bind(component, view, R.layout.review_event_rolling_banner_layout);
  }

  /**
   * Abstract; getBannerItem only reads the protected field.
   */
  public abstract void setBannerItem(@Nullable ReviewEventRollingBanner bannerItem);

  @Nullable
  public ReviewEventRollingBanner getBannerItem() {
    return bannerItem;
  }

  public abstract void setShowBanner(@Nullable Boolean showBanner);

  @Nullable
  public Boolean getShowBanner() {
    return showBanner;
  }
}
