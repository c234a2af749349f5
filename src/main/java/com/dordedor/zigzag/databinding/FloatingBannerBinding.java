/*
 * Binds or inflates the view_ux_promotion_floating_banner layout, exposing its HighlightBannerView
 * and two bindable variables: a click handler and a promotion banner model. The static bind and
 * inflate overloads all end in ViewDataBinding.bind or inflateInternal with that layout id, and
 * the component-free ones supply DataBindingUtil.getDefaultComponent(). The setters are abstract,
 * so the concrete subclass decides how a new state or model reaches the banner view. The getters
 * only read back the protected fields.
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
import com.dordedor.zigzag.component.presentation.view.HighlightBannerView;
import com.dordedor.zigzag.presentation.model.UxPromotionFloatingBannerUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class FloatingBannerBinding extends ViewDataBinding {
  /**
   * Both bindable fields start as null, so getState and getModel return null until something
   * assigns them.
   */
  @Bindable
  protected ItemClickHandler mState;

  @Bindable
  protected UxPromotionFloatingBannerUIModel mModel;

  @NonNull
  public final HighlightBannerView bannerView;

  protected FloatingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HighlightBannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once in a final field, so the reference to the banner view cannot be repointed for
    // the life of the binding.
    this.bannerView = bannerView;
  }

  public static FloatingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FloatingBannerBinding)bind(component, view, R.layout.view_ux_promotion_floating_banner);
  }

  @NonNull
  public static FloatingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false still lets LayoutInflater take layout parameters from
    // it without adding the view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FloatingBannerBinding)inflateInternal(inflater, R.layout.view_ux_promotion_floating_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FloatingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FloatingBannerBinding)inflateInternal(inflater, R.layout.view_ux_promotion_floating_banner, null, false, component);
  }

  public abstract void setState(@Nullable ItemClickHandler state);

  @Nullable
  public ItemClickHandler getState() {
    return mState;
  }

  public abstract void setModel(@Nullable UxPromotionFloatingBannerUIModel model);

  @Nullable
  public UxPromotionFloatingBannerUIModel getModel() {
    return mModel;
  }
}
