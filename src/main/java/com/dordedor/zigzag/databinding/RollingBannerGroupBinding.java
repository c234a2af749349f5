/*
 * Holds the band banner view of the rolling banner group layout and the rolling image banner view
 * model bound to it, with static ways to create the binding. setItem is left to the concrete
 * subclass, and getItem returns mItem as stored. inflate inflates the layout either without a
 * parent or into a given root, and bind attaches to a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated twins,
 * which do the work.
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
import com.dordedor.zigzag.component.presentation.view.band_banner.BandBannerView;
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.rolling_banner.PDPRollingImageBannerComponentViewModel;

public abstract class RollingBannerGroupBinding extends ViewDataBinding {
  @NonNull
  public final BandBannerView bandBanner;

  /**
   * Holds the item variable that the layout binds; getItem returns it as it is stored.
   */
  @Bindable
  protected PDPRollingImageBannerComponentViewModel mItem;

  protected RollingBannerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BandBannerView bandBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bandBanner = bandBanner;
  }

  public abstract void setItem(@Nullable PDPRollingImageBannerComponentViewModel item);

  @Nullable
  public PDPRollingImageBannerComponentViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static RollingBannerGroupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingBannerGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false leaves the new root view detached from any view group.
    return (RollingBannerGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_rolling_banner_group, null, false, component);
  }

  @NonNull
  public static RollingBannerGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingBannerGroupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the new root is added to the given parent.
    return (RollingBannerGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_rolling_banner_group, root, attachToRoot, component);
  }

  public static RollingBannerGroupBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollingBannerGroupBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view was inflated from the rolling banner group layout.
    return (RollingBannerGroupBinding)bind(component, view, R.layout.view_pdp_component_rolling_banner_group);
  }
}
