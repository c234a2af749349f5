/*
 * Binds the view_ux_best_product_carousel layout to two bindable values, a carousel view model and
 * an ActionMediator listener. Each static inflate or bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. Overloads without a component argument fill in DataBindingUtil's default
 * component. The two protected fields are read through plain getters and are written only through
 * the abstract setters, and this class holds no view references of its own.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.component.best_product_carousel.UxBestProductCarouselComponentViewModel;

import actions.ActionMediator;

public abstract class BestProductCarouselBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected UxBestProductCarouselComponentViewModel carouselModel;

  @androidx.databinding.Bindable
  protected ActionMediator listener;

  protected BestProductCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.Nullable
  public UxBestProductCarouselComponentViewModel getCarouselModel() {
    return carouselModel;
  }

  @androidx.annotation.Nullable
  public ActionMediator getListener() {
    return listener;
  }

  /**
   * Abstract, so the getter above only returns the protected field. A new model appears there once
   * a subclass's setter has written it.
   */
  public abstract void setCarouselModel(
      @androidx.annotation.Nullable UxBestProductCarouselComponentViewModel carouselModel);

  public abstract void setListener(@androidx.annotation.Nullable ActionMediator listener);

  @androidx.annotation.NonNull
  public static BestProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BestProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BestProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and root may be null only when
    // attachToRoot is false.
    return (BestProductCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_best_product_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BestProductCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (BestProductCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_best_product_carousel, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_ux_best_product_carousel instead of inflating a new
   * one, using the default component.
   */
  public static BestProductCarouselBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestProductCarouselBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (BestProductCarouselBinding) ViewDataBinding.bind(component, view, R.layout.view_ux_best_product_carousel);
  }
}
