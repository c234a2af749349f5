/*
 * Abstract holder for the views of the pdp_activity layout and for a bindable PdpViewModel, with
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pdp_activity, and every bind overload ends in the
 * base bind with the same id; each casts the result to this type. A concrete subclass supplies
 * setViewModel, and this class only stores the references it is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.NonScrollableGuardedViewPager;
import com.dordedor.zigzag.presentation.ui.pdp.PDPBottomBannerGroupView;
import com.dordedor.zigzag.presentation.ui.pdp.PdpViewModel;
import com.dordedor.zigzag.presentation.ui.pdp.component.PDPTabTooltipView;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class PdpActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of an included layout rather than a plain view, so that layout's own views and
   * variables are reached through it.
   */
  @NonNull
  public final PdpBottomLayoutBinding contentBinding;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final View dimView;

  @NonNull
  public final PDPBottomBannerGroupView bottomBannerGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final PDPTabTooltipView tabTooltip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ZDividerHorizontal1 divider;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final NonScrollableGuardedViewPager viewPager;

  /**
   * Null until a subclass's setViewModel stores it; getViewModel returns this field as it stands.
   */
  @Bindable
  protected PdpViewModel viewModel;

  /**
   * Callers must pass the views in this parameter order, which differs from the field declaration
   * order; each view is assigned to the field of the same name.
   */
  protected PdpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DotLoaderView loaderView, ImageButton backButton,
      ImageButton shareButton, Button actionButton, ZEmptyViewMedium emptyView, View dimView,
      PdpBottomLayoutBinding contentBinding, PDPBottomBannerGroupView bottomBannerGroup,
      TabLayout tabLayout, PDPTabTooltipView tabTooltip, Toolbar toolbar,
      FragmentContainerView fragmentContainer, ZDividerHorizontal1 divider,
      NonScrollableGuardedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loaderView = loaderView;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.dimView = dimView;
    this.contentBinding = contentBinding;
    this.bottomBannerGroup = bottomBannerGroup;
    this.tabLayout = tabLayout;
    this.tabTooltip = tabTooltip;
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PdpViewModel viewModel);

  @Nullable
  public PdpViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PdpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns a subclass of this type for pdp_activity; any other
    // binding type would throw ClassCastException.
    return (PdpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdp_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PdpActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pdp_activity, null, false, component);
  }

  public static PdpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from pdp_activity; the same cast rule applies.
    return (PdpActivityBinding)bind(component, view, R.layout.pdp_activity);
  }
}
