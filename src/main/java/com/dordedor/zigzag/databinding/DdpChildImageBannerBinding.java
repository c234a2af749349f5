/*
 * Exposes the views of the ddp_child_image_banner layout: start and end guidelines, an image, a
 * spacer, and title, subtitle and caption text views. It also carries one bindable variable, a
 * vertical image banner component. The bind and inflate overloads route to ViewDataBinding with
 * R.layout.ddp_child_image_banner. They fill in DataBindingUtil's default component when the
 * caller gives none. Data enters through setImageBanner, and getImageBanner reads back the
 * protected field, which is null until assigned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner_vertical.DDPImageBannerVerticalComponent;

public abstract class DdpChildImageBannerBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views constrain to; it draws
   * nothing itself.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Image view of the banner, kept beside the three text views.
   */
  @NonNull
  public final ImageView image;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @Bindable
  protected DDPImageBannerVerticalComponent imageBanner;

  /**
   * Java requires super to run first; the seven views are then stored as given in final fields.
   */
  protected DdpChildImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, ImageView image, Space spacer,
      TextView titleText, TextView subtitleText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.image = image;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * DataBindingUtil's default component may be null, and the component overload accepts that.
   */
  public static DdpChildImageBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DdpChildImageBannerBinding#bind(android.view.View)}
   */
  @Deprecated
  public static DdpChildImageBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.ddp_child_image_banner.
    return (DdpChildImageBannerBinding) bind(component, view, R.layout.ddp_child_image_banner);
  }

  @NonNull
  public static DdpChildImageBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpChildImageBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link DdpChildImageBannerBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DdpChildImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DdpChildImageBannerBinding) inflateInternal(inflater, R.layout.ddp_child_image_banner, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link DdpChildImageBannerBinding#inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DdpChildImageBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned view is detached and gets no parent layout
    // parameters.
    return (DdpChildImageBannerBinding) inflateInternal(inflater, R.layout.ddp_child_image_banner, null, false, component);
  }

  @Nullable
  public DDPImageBannerVerticalComponent getImageBanner() {
    // May return null when setImageBanner has not yet stored a component.
    return imageBanner;
  }

  /**
   * Abstract, so a concrete subclass decides how the component reaches the field and the views.
   */
  public abstract void setImageBanner(
      @Nullable DDPImageBannerVerticalComponent imageBanner);
}
