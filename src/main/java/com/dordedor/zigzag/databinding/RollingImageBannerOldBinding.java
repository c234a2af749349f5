/*
 * Declares the binding for the ddp_component_rolling_image_banner_old layout. It holds typed
 * references to the layout's two Space views, the pagination view, the rolling banner and the
 * pager, plus one bindable item model. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. setItem is abstract, so a concrete
 * subclass decides how the item reaches the views, while getItem only returns the stored field.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.DDPRollingImageBannerOldView;
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.LegacyDDPRollingImageBannerComponentViewModel;
import com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView;

public abstract class RollingImageBannerOldBinding extends ViewDataBinding {
  /**
   * The model shown by the layout. It is protected so the subclass that implements setItem can
   * write it, and it starts as null.
   */
  @Bindable
  protected LegacyDDPRollingImageBannerComponentViewModel item;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final NumberBannerPaginationView paginationView;

  @NonNull
  public final DDPRollingImageBannerOldView rollingBanner;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Receives the views already found in the inflated hierarchy and keeps them as final fields.
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected RollingImageBannerOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space topSpace, Space bottomSpace, NumberBannerPaginationView paginationView,
      DDPRollingImageBannerOldView rollingBanner, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.paginationView = paginationView;
    this.rollingBanner = rollingBanner;
    this.pager = pager;
  }

  /**
   * Attaches to a view that must already have been inflated from this layout, using the default
   * component, because the two-argument overload casts the result to this class.
   */
  public static RollingImageBannerOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollingImageBannerOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RollingImageBannerOldBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_rolling_image_banner_old);
  }

  @NonNull
  public static RollingImageBannerOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RollingImageBannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RollingImageBannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RollingImageBannerOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RollingImageBannerOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself. The one-argument inflate reaches this overload through its default component.
    return (RollingImageBannerOldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_rolling_image_banner_old, null, false, component);
  }

  public abstract void setItem(@Nullable LegacyDDPRollingImageBannerComponentViewModel item);

  @Nullable
  public LegacyDDPRollingImageBannerComponentViewModel getItem() {
    return item;
  }
}
