/*
 * Binds a Lottie banner layout that has a landing button to a LottieBannerWithLandingButtonUIModel
 * and an ActionMediator handler. It exposes three children: the InfiniteLottieView, the
 * ZButtonSecondaryMedium landing button and content. Content is itself a SkeletonBannerBinding, so
 * views inside that nested layout are reached through it. The static factories inflate or bind the
 * layout by id through ViewDataBinding, and callers then set banner and handler. Their abstract
 * setters are implemented in the concrete subclass, which stores the values in the fields the
 * getters read.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.LottieBannerWithLandingButtonUIModel;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryMedium;

import actions.ActionMediator;

public abstract class ViewUxLottieBannerWithLandingButtonStateBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ActionMediator handler;

  @androidx.databinding.Bindable
  protected LottieBannerWithLandingButtonUIModel banner;

  @androidx.annotation.NonNull
  public final InfiniteLottieView lottieView;

  /**
   * A nested binding, not a View; call content.getRoot() to get its root view.
   */
  @androidx.annotation.NonNull
  public final SkeletonBannerBinding content;

  @androidx.annotation.NonNull
  public final ZButtonSecondaryMedium landingButton;

  /**
   * All three children are stored once here as final, non-null references.
   */
  protected ViewUxLottieBannerWithLandingButtonStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfiniteLottieView lottieView, SkeletonBannerBinding content,
      ZButtonSecondaryMedium landingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.content = content;
    this.landingButton = landingButton;
  }

  /**
   * Implemented in the concrete subclass; accepts null.
   */
  public abstract void setHandler(@androidx.annotation.Nullable ActionMediator handler);

  @androidx.annotation.Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  /**
   * Implemented in the concrete subclass; null is accepted.
   */
  public abstract void setBanner(@androidx.annotation.Nullable LottieBannerWithLandingButtonUIModel banner);

  @androidx.annotation.Nullable
  public LottieBannerWithLandingButtonUIModel getBanner() {
    return banner;
  }

  @androidx.annotation.NonNull
  public static ViewUxLottieBannerWithLandingButtonStateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewUxLottieBannerWithLandingButtonStateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; pass the intended parent so its layout parameters apply.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxLottieBannerWithLandingButtonStateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Adds the inflated view to root only when root is non-null and attachToRoot is true.
    return (ViewUxLottieBannerWithLandingButtonStateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_lottie_banner_with_landing_button_state, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewUxLottieBannerWithLandingButtonStateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (ViewUxLottieBannerWithLandingButtonStateBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_lottie_banner_with_landing_button_state, null, false, component);
  }

  public static ViewUxLottieBannerWithLandingButtonStateBinding bind(
      @androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxLottieBannerWithLandingButtonStateBinding bind(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from this layout without inflating again.
    return (ViewUxLottieBannerWithLandingButtonStateBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.view_ux_lottie_banner_with_landing_button_state);
  }
}
