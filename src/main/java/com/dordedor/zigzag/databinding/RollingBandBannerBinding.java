/*
 * Holds the ViewPager2 of the ddp_component_rolling_band_banner layout and a bindable
 * RollingBandBannerViewModel for it. The static inflate and bind methods create an instance in one
 * of two ways: inflate builds that layout fresh, while bind wraps a view already inflated from it.
 * The overloads without a component argument fill in DataBindingUtil's default component and then
 * call the deprecated overloads. setViewModel is abstract, so the implementing subclass decides
 * how the model reaches the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner.RollingBandBannerViewModel;

public abstract class RollingBandBannerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected RollingBandBannerViewModel viewModel;

  protected RollingBandBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    // _localFieldCount tells the base class how many observable fields to track. The pager is
    // stored after the super call and is final, so it keeps pointing at the same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable RollingBandBannerViewModel viewModel);

  @Nullable
  public RollingBandBannerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RollingBandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the inflated view to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingBandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RollingBandBannerBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_band_banner, root, attachToRoot, component);
  }

  @NonNull
  public static RollingBandBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingBandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view has no parent and takes no
    // layout parameters from one.
    return ViewDataBinding.<RollingBandBannerBinding>inflateInternal(inflater, R.layout.ddp_component_rolling_band_banner, null, false, component);
  }

  public static RollingBandBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollingBandBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything. It wraps a view already inflated from this layout, and the cast
    // assumes the binding found for that view is of this type.
    return (RollingBandBannerBinding)bind(component, view, R.layout.ddp_component_rolling_band_banner);
  }
}
