/*
 * Gives typed access to the nine views of the integrated_search_activity layout, from the app bar
 * and back button to the bottom navigation, search input, fragment container and tooltip, and
 * holds one bindable IntegratedSearchViewModel. The model is read with getViewModel and written
 * with the abstract setViewModel, which a concrete subclass implements. The field is protected so
 * that subclass can store into it. Instances are made by the static inflate methods or by bind on
 * an already inflated view, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.ZigzinTooltipView;
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchViewModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.widget.SearchInputView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigation;

public abstract class IntegratedSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ZBottomNavigation bottomNavigation;

  @NonNull
  public final SearchInputView searchInput;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ZigzinTooltipView tooltipView;

  @Bindable
  protected IntegratedSearchViewModel mViewModel;

  protected IntegratedSearchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageButton backButton,
      LottieAnimationView animationView, View divider, ConstraintLayout contentLayout,
      ZBottomNavigation bottomNavigation, SearchInputView searchInput,
      FragmentContainerView fragmentContainer, ZigzinTooltipView tooltipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.animationView = animationView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.bottomNavigation = bottomNavigation;
    this.searchInput = searchInput;
    this.fragmentContainer = fragmentContainer;
    this.tooltipView = tooltipView;
  }

  @Nullable
  public IntegratedSearchViewModel getViewModel() {
    // Null until a setViewModel implementation has stored a model.
    return mViewModel;
  }

  /**
   * The subclass decides how the model reaches the views; this class only declares the contract.
   */
  public abstract void setViewModel(@Nullable IntegratedSearchViewModel viewModel);

  @NonNull
  public static IntegratedSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegratedSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IntegratedSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegratedSearchActivityBinding>inflateInternal(inflater, R.layout.integrated_search_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IntegratedSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it, using the component the
    // caller passes.
    return ViewDataBinding.<IntegratedSearchActivityBinding>inflateInternal(inflater, R.layout.integrated_search_activity, null, false, component);
  }

  public static IntegratedSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegratedSearchActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an integrated_search_activity layout.
    return (IntegratedSearchActivityBinding)bind(component, view, R.layout.integrated_search_activity);
  }
}
