/*
 * Wraps the ddp_component_bookmark_shop_carousel layout, whose one referenced child is a
 * ComposeView, so carousel content is supplied as composable UI on composeView rather than through
 * bindable variables. The class declares no bindable variables, and its constructor hands
 * _localFieldCount straight to ViewDataBinding. Inflate overloads create the tree, optionally
 * under a parent; bind overloads adopt a tree already inflated; both use one layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpComponentBookmarkShopCarouselBinding extends ViewDataBinding {
  /**
   * Final and non-null, so one ComposeView hosts the content for the whole life of this binding.
   */
  @NonNull
  public final ComposeView composeView;

  protected DdpComponentBookmarkShopCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static DdpComponentBookmarkShopCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DdpComponentBookmarkShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true the new tree is added
    // to root at once, and adding it again elsewhere would fail because it already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DdpComponentBookmarkShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_bookmark_shop_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DdpComponentBookmarkShopCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_bookmark_shop_carousel, null, false, component);
  }

  public static DdpComponentBookmarkShopCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DdpComponentBookmarkShopCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps existing views without inflating; the cast depends on the view having come from this
    // layout id.
    return (DdpComponentBookmarkShopCarouselBinding)ViewDataBinding.bind(component, view, R.layout.ddp_component_bookmark_shop_carousel);
  }
}
