/*
 * Connects the clp_activity layout to a CategoryLandingViewModel and exposes the layout's app bar,
 * loaders, error view, fragment containers, toolbar and title button as typed fields. Callers get
 * an instance from the static inflate overloads, which all pass R.layout.clp_activity to
 * ViewDataBinding.inflateInternal, or from bind on a view already inflated from that layout. The
 * view references are set once in the constructor and never change. The view model can be replaced
 * at any time through setViewModel, whose body the concrete subclass supplies.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CategoryLandingViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.text.ZTextButton;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ClpActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DotLoaderView dotLoaderView;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final FragmentContainerView flTabArea;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Unlike the other fields this is a nested binding object, not a View, so the pager's own views
   * are reached through it.
   */
  @NonNull
  public final ImageBannerPagerBinding contentView;

  @NonNull
  public final PinkMiniLoaderView miniLoaderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZTextButton tvTitle;

  @Bindable
  protected CategoryLandingViewModel viewModel;

  protected ClpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DotLoaderView dotLoaderView, ZEmptyViewMedium errorView,
      FragmentContainerView flTabArea, FragmentContainerView fragmentContainer,
      ImageBannerPagerBinding contentView, PinkMiniLoaderView miniLoaderView, Toolbar toolbar,
      ZTextButton tvTitle) {
    // The superclass must be set up first; _localFieldCount sizes its table of observed local
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dotLoaderView = dotLoaderView;
    this.errorView = errorView;
    this.flTabArea = flTabArea;
    this.fragmentContainer = fragmentContainer;
    this.contentView = contentView;
    this.miniLoaderView = miniLoaderView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model reaches the views; null is accepted
   * and clears the bound model.
   */
  public abstract void setViewModel(@Nullable CategoryLandingViewModel viewModel);

  @Nullable
  public CategoryLandingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ClpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the two-argument overload then inflates with a null
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Does the actual inflation for the parent-aware overloads; with attachToRoot true the
    // hierarchy is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<ClpActivityBinding>inflateInternal(inflater, R.layout.clp_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ClpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ClpActivityBinding>inflateInternal(inflater, R.layout.clp_activity, null, false, bindingComponent);
  }

  public static ClpActivityBinding bind(@NonNull View view) {
    // No inflation happens here; the view must already come from clp_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClpActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The superclass returns a general ViewDataBinding, so the result is cast to this type.
    return (ClpActivityBinding)bind(bindingComponent, view, R.layout.clp_activity);
  }
}
