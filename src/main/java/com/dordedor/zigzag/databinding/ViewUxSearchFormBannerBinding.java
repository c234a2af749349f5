/*
 * Binds the view_ux_search_form_banner layout, which exposes one ImageView and two bindable
 * variables: an ActionMediator item and a UxSearchFormBannerUiModel. A caller inflates or binds
 * the layout, then supplies the two values through abstract setters that the concrete subclass
 * implements. The getters return the stored fields unchanged. Inflate overloads without a
 * component use DataBindingUtil's default one and delegate to deprecated overloads that pass this
 * layout's id to the base class.
 */
package com.dordedor.zigzag.databinding;

import actions.ActionMediator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormBannerUiModel;

public abstract class ViewUxSearchFormBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Both bindable fields are null until their setters run, and each setter writes only its own
   * field.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected UxSearchFormBannerUiModel bannerModel;

  protected ViewUxSearchFormBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Implemented by the concrete binding, which keeps the mediator for the layout's expressions;
   * getItem returns what was last set.
   */
  public abstract void setItem(@Nullable ActionMediator item);

  public abstract void setBannerModel(@Nullable UxSearchFormBannerUiModel bannerModel);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  @Nullable
  public UxSearchFormBannerUiModel getBannerModel() {
    return bannerModel;
  }

  @NonNull
  public static ViewUxSearchFormBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToRoot false, so the root view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxSearchFormBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxSearchFormBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding the base class builds; that binding
    // is returned as this type.
    return ViewDataBinding.<ViewUxSearchFormBannerBinding>inflateInternal(inflater, R.layout.view_ux_search_form_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxSearchFormBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUxSearchFormBannerBinding>inflateInternal(inflater, R.layout.view_ux_search_form_banner, null, false, component);
  }

  public static ViewUxSearchFormBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxSearchFormBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_ux_search_form_banner tree, because the base bind
    // chooses the binding by that layout id before the cast.
    return (ViewUxSearchFormBannerBinding)bind(component, view, R.layout.view_ux_search_form_banner);
  }
}
