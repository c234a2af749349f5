/*
 * Abstract holder for the views of the promotion_hybrid_fragment layout, together with three
 * bindable values: a loading LiveData, an empty LiveData and a PromotionHybridViewModel. Each
 * value has an abstract setter for a subclass and a plain getter that returns the stored field,
 * which stays null until set. Every inflate and bind overload resolves
 * R.layout.promotion_hybrid_fragment and casts the result to this type; the ones without a
 * component use DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.UxCommonVideoView;
import com.dordedor.zigzag.presentation.ui.home.promotion.PromotionHybridViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.dordedor.zigzag.presentation.widget.ScrollInterceptNestedScrollWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class PromotionHybridFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DotLoaderView loaderView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * One of two ZEmptyViewMedium fields; errorView below is a separate view of the same type, so
   * the two must not be swapped when wiring.
   */
  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageButton topButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Space spacer;

  @NonNull
  public final UxCommonVideoView videoView;

  @NonNull
  public final PinkMiniLoaderView miniLoaderView;

  @NonNull
  public final ZEmptyViewMedium errorView;

  @NonNull
  public final ScrollInterceptNestedScrollWebView webView;

  /**
   * Stored only as a reference; this class never reads its value.
   */
  @Bindable
  protected LiveData<Boolean> loadingLiveData;

  @Bindable
  protected LiveData<Boolean> emptyLiveData;

  @Bindable
  protected PromotionHybridViewModel viewModel;

  /**
   * Views must be passed in this parameter order, which differs from the field declaration order;
   * each is assigned to the field of the same name.
   */
  protected PromotionHybridFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, DotLoaderView loaderView,
      ImageButton backButton, ImageButton topButton, CoordinatorLayout coordinatorLayout,
      ZEmptyViewMedium emptyView, ImageView bannerImage, FrameLayout container, Space spacer,
      UxCommonVideoView videoView, PinkMiniLoaderView miniLoaderView, ZEmptyViewMedium errorView,
      ScrollInterceptNestedScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loaderView = loaderView;
    this.backButton = backButton;
    this.topButton = topButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.bannerImage = bannerImage;
    this.container = container;
    this.spacer = spacer;
    this.videoView = videoView;
    this.miniLoaderView = miniLoaderView;
    this.errorView = errorView;
    this.webView = webView;
  }

  /**
   * The getter below returns the field directly, so it reflects a value only once an
   * implementation has stored it.
   */
  public abstract void setLoadingLiveData(@Nullable LiveData<Boolean> loadingLiveData);

  @Nullable
  public LiveData<Boolean> getLoadingLiveData() {
    return loadingLiveData;
  }

  public abstract void setEmptyLiveData(@Nullable LiveData<Boolean> emptyLiveData);

  @Nullable
  public LiveData<Boolean> getEmptyLiveData() {
    return emptyLiveData;
  }

  public abstract void setViewModel(@Nullable PromotionHybridViewModel viewModel);

  @Nullable
  public PromotionHybridViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PromotionHybridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromotionHybridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionHybridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout is a subclass of this type; any other
    // type throws ClassCastException.
    return (PromotionHybridFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promotion_hybrid_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PromotionHybridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PromotionHybridFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.promotion_hybrid_fragment, null, false, component);
  }

  public static PromotionHybridFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionHybridFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, using the given component, or the default
    // one when called from the overload above.
    return (PromotionHybridFragmentBinding)bind(component, view, R.layout.promotion_hybrid_fragment);
  }
}
