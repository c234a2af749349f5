/*
 * Declares the binding contract for a navigation page fragment. It holds an app bar, two Compose
 * host views, an empty-state view and a loader view, all fixed at construction, plus one bindable
 * page view model. The view model setter is abstract, so a concrete subclass decides how model
 * state reaches these views. Every static factory funnels into ViewDataBinding with the
 * global_navigation_fragment layout, filling in DataBindingUtil's default component when none is
 * given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.global_navigation_page.GNPViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class GlobalNavigationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A host for Compose content placed above the rest; content is set on it by code that uses this
   * binding.
   */
  @NonNull
  public final ComposeView topComposeView;

  /**
   * A second Compose host, separate from topComposeView so the two areas can be filled
   * independently.
   */
  @NonNull
  public final ComposeView bottomComposeView;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  /**
   * The page view model, read back by getGlobalNavigationPage; it stays null until the subclass
   * setter stores one.
   */
  @Bindable
  protected GNPViewModel globalNavigationPage;

  /**
   * Stores already cast views only; binding expressions run later in the subclass's
   * executeBindings.
   */
  protected GlobalNavigationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ComposeView topComposeView,
      ComposeView bottomComposeView, ZEmptyViewMedium emptyView, PinkMiniLoaderView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.topComposeView = topComposeView;
    this.bottomComposeView = bottomComposeView;
    this.emptyView = emptyView;
    this.loaderView = loaderView;
  }

  /**
   * Abstract so the concrete binding can mark dirty bits and schedule a rebind when the view model
   * changes.
   */
  public abstract void setGlobalNavigationPage(@Nullable GNPViewModel globalNavigationPage);

  @Nullable
  public GNPViewModel getGlobalNavigationPage() {
    return globalNavigationPage;
  }

  @NonNull
  public static GlobalNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GlobalNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment's onCreateView, pass the container with attachToRoot false, since the
    // fragment system attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GlobalNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding together.
    return ViewDataBinding.<GlobalNavigationFragmentBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.global_navigation_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GlobalNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view gets no layout parameters from a container.
    return ViewDataBinding.<GlobalNavigationFragmentBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.global_navigation_fragment, null, false, component);
  }

  public static GlobalNavigationFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, for example one the fragment received.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GlobalNavigationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (GlobalNavigationFragmentBinding)bind(component, view, com.dordedor.zigzag.R.layout.global_navigation_fragment);
  }
}
