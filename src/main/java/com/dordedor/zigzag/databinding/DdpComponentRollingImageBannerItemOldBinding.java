/*
 * Wraps one inflated layout that mixes a ComposeView with image, space and text views, and carries
 * three bindable inputs: a banner model, a ResultCallback and a boxed autoPlay flag. Each input
 * has an abstract setter implemented by the concrete subclass and a getter that returns the
 * protected field as stored. Instances come only from the static inflate and bind factories. These
 * all use one layout id and, when no component is passed, DataBindingUtil's default.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerItem;

public abstract class DdpComponentRollingImageBannerItemOldBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @Bindable
  protected RollingImageBannerItem.DefaultOldUIModel bannerItem;

  /**
   * This class only stores and returns this callback; it never invokes it.
   */
  @Bindable
  protected ResultCallback atfItem;

  /**
   * The Boolean is boxed, so it has three states: true, false, and null before any setter call or
   * after null is passed; code that reads getAutoPlay must check for null before unboxing it.
   */
  @Bindable
  protected Boolean autoPlay;

  protected DdpComponentRollingImageBannerItemOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, ImageView bannerImage, Space spacer,
      TextView titleText, TextView subtitleText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.bannerImage = bannerImage;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  public abstract void setBannerItem(@Nullable RollingImageBannerItem.DefaultOldUIModel bannerItem);

  @Nullable
  public RollingImageBannerItem.DefaultOldUIModel getBannerItem() {
    return bannerItem;
  }

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  /**
   * Passing null puts the flag back into its unset third state.
   */
  public abstract void setAutoPlay(@Nullable Boolean autoPlay);

  @Nullable
  public Boolean getAutoPlay() {
    return autoPlay;
  }

  @NonNull
  public static DdpComponentRollingImageBannerItemOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentRollingImageBannerItemOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the default component; the four-argument overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentRollingImageBannerItemOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Root and attachToRoot pass straight to the inflater: a non-null root supplies LayoutParams,
    // and true also adds the view to root.
    return ViewDataBinding.<DdpComponentRollingImageBannerItemOldBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_item_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentRollingImageBannerItemOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DdpComponentRollingImageBannerItemOldBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_item_old, null, false, component);
  }

  public static DdpComponentRollingImageBannerItemOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentRollingImageBannerItemOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds to a view inflated elsewhere from the same layout; the cast relies on that match.
    return (DdpComponentRollingImageBannerItemOldBinding)bind(component, view, R.layout.ddp_component_rolling_image_banner_item_old);
  }
}
