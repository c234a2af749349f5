/*
 * Declares the binding type for the store_home_activity layout. Its constructor receives the six
 * views the layout exposes from a concrete subclass: gauge card, loader, error view, fragment
 * container, toolbar and floating gauge view. It stores them in final public fields. It also holds
 * a bindable StoreHomeViewModel whose setter a subclass must implement, and its static inflate and
 * bind overloads supply the default DataBindingComponent and resolve to the library's
 * inflateInternal or bind with that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.card.MaterialCardView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class PromotionGaugeBarBindingBase extends ViewDataBinding {
  protected PromotionGaugeBarBindingBase(Object _bindingComponent, View _root, int localFieldCount,
      MaterialCardView cvGaugeBarContainer, DotLoaderView loaderView, ZEmptyViewMedium errorView,
      FragmentContainerView fragmentContainer, Toolbar toolbar,
      PromotionGaugeBarFloatingContentView vPromotionGauge) {
    // The parent constructor runs first, as Java requires. Each view field is then assigned once
    // and never changes for the binding's lifetime.
    super(_bindingComponent, _root, localFieldCount);
    this.cvGaugeBarContainer = cvGaugeBarContainer;
    this.loaderView = loaderView;
    this.errorView = errorView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.vPromotionGauge = vPromotionGauge;
  }

  @NonNull
  public final MaterialCardView cvGaugeBarContainer;

  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PromotionGaugeBarFloatingContentView vPromotionGauge;

  @Bindable
  protected StoreHomeViewModel viewModel;

  /**
   * Only declared here; getViewModel just returns the field, so it reflects only what the concrete
   * setter stored.
   */
  public abstract void setViewModel(@Nullable StoreHomeViewModel viewModel);

  @Nullable
  public StoreHomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PromotionGaugeBarBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Chain: this overload passes the default component to the two-argument one, which inflates
    // with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionGaugeBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotionGaugeBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters when attachToRoot is false; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<PromotionGaugeBarBindingBase>inflateInternal(inflater, R.layout.store_home_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromotionGaugeBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PromotionGaugeBarBindingBase>inflateInternal(inflater, R.layout.store_home_activity, null, false, component);
  }

  public static PromotionGaugeBarBindingBase bind(@NonNull View view) {
    // Uses the same layout id as inflate, so binding an already inflated store_home_activity view
    // yields this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionGaugeBarBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    return (PromotionGaugeBarBindingBase)bind(component, view, R.layout.store_home_activity);
  }
}
