/*
 * Keeps typed references to the views of the ddp_component_rolling_image_banner layout: two Space
 * views, a DDPNumberBannerPaginationView, a DDPRollingImageBannerView and a ViewPager2. It also
 * holds a bindable LegacyDDPRollingImageBannerComponentViewModel. The static bind methods wrap an
 * already inflated view and the inflate methods build a new one. Both pass the layout id and a
 * binding component to the base class and cast the result to this type, and data is then supplied
 * through the abstract setViewModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPNumberBannerPaginationView;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPRollingImageBannerView;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel;

/**
 * Abstract, so the object handed back by the factories is always a subclass that implements
 * setViewModel.
 */
public abstract class DdpComponentRollingImageBannerBinding2 extends ViewDataBinding {
   @NonNull
   public final Space leftSpace;

   @NonNull
   public final Space rightSpace;

   @NonNull
   public final DDPNumberBannerPaginationView paginationView;

   @NonNull
   public final DDPRollingImageBannerView bannerView;

   @NonNull
   public final ViewPager2 bannerPager;

   @Bindable
   protected LegacyDDPRollingImageBannerComponentViewModel viewModel;

  /**
   * The five views are stored in the order received; leftSpace and rightSpace share a type, so
   * passing them swapped compiles without complaint.
   */
  protected DdpComponentRollingImageBannerBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, Space leftSpace, Space rightSpace,
      DDPNumberBannerPaginationView paginationView, DDPRollingImageBannerView bannerView,
      ViewPager2 bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftSpace = leftSpace;
    this.rightSpace = rightSpace;
    this.paginationView = paginationView;
    this.bannerView = bannerView;
    this.bannerPager = bannerPager;
  }

  public abstract void setViewModel(@Nullable LegacyDDPRollingImageBannerComponentViewModel viewModel);

  @Nullable
  public LegacyDDPRollingImageBannerComponentViewModel getViewModel() {
    // Returns the stored field, which is null until assigned.
    return viewModel;
  }

  public static DdpComponentRollingImageBannerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentRollingImageBannerBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the rolling image banner layout that this id
    // names.
    return (DdpComponentRollingImageBannerBinding2)bind(component, view, R.layout.ddp_component_rolling_image_banner);
  }

  @NonNull
  public static DdpComponentRollingImageBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentRollingImageBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the new view to root, while false only
    // borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DdpComponentRollingImageBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DdpComponentRollingImageBannerBinding2)inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DdpComponentRollingImageBannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DdpComponentRollingImageBannerBinding2)inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner, null, false, component);
  }
}
