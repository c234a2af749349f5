/*
 * Pairs the view_ux_lottie_banner_with_landing_button layout with two bindable inputs, a
 * UxLottieBannerWithLandingButtonUIModel and an ItemClickHandler. Callers inflate or bind through
 * ViewDataBinding using that layout id. They then call setModel and setHandler, whose bodies live
 * in a concrete subclass, so the layout expressions can use both inputs. The lottieView and
 * landingButton fields reference views in the layout for direct use from code.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxLottieBannerWithLandingButtonUIModel;
import com.dordedor.zigzag.ui.widgets.image.InfiniteLottieView;
import com.pelribex.design.z_components.button.normal.secondary.normal.ZButtonSecondaryMedium;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class LottieBannerWithLandingButtonBinding extends ViewDataBinding {
  @NonNull
  public final InfiniteLottieView lottieView;

  @NonNull
  public final ZButtonSecondaryMedium landingButton;

  /**
   * Model read by the layout. It is null by default and is returned as-is by getModel.
   */
  @Bindable
  protected UxLottieBannerWithLandingButtonUIModel model;

  /**
   * Set separately from the model through setHandler and read back through getHandler.
   */
  @Bindable
  protected ItemClickHandler handler;

  protected LottieBannerWithLandingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InfiniteLottieView lottieView,
      ZButtonSecondaryMedium landingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.landingButton = landingButton;
  }

  /**
   * A concrete subclass supplies the body, and null is an allowed argument.
   */
  public abstract void setModel(@Nullable UxLottieBannerWithLandingButtonUIModel model);

  @Nullable
  public UxLottieBannerWithLandingButtonUIModel getModel() {
    return model;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @NonNull
  public static LottieBannerWithLandingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LottieBannerWithLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass the default component. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LottieBannerWithLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_lottie_banner_with_landing_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LottieBannerWithLandingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_lottie_banner_with_landing_button, null, false, component);
  }

  public static LottieBannerWithLandingButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LottieBannerWithLandingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one, and the cast ties the
    // result to this class.
    return (LottieBannerWithLandingButtonBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_lottie_banner_with_landing_button);
  }
}
