/*
 * Declares the abstract binding for the full-width banner pager layout: it holds the pagination
 * view and the pager, plus two bindable slots for a click handler and a banner model. Subclasses
 * implement the two setters; the getters here only return the stored fields. The static inflate
 * and bind overloads lead to the variants that take a component, which fall back to the default
 * component when none is given and resolve the layout by its resource id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel;
import com.dordedor.zigzag.presentation.ui.banner.ImageBannerOldViewPager;
import com.dordedor.zigzag.widget.UxNumberBannerPaginationOldView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ImageBannerPagerBinding extends ViewDataBinding {
  @NonNull
  public final UxNumberBannerPaginationOldView paginationView;

  @NonNull
  public final ImageBannerOldViewPager bannerPager;

  @Bindable
  protected ItemClickHandler mActionMediator;

  @Bindable
  protected FullWidthImageBannerOldUIModel mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are kept as final public
   * fields for callers.
   */
  protected ImageBannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UxNumberBannerPaginationOldView paginationView, ImageBannerOldViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paginationView = paginationView;
    this.bannerPager = bannerPager;
  }

  public abstract void setActionMediator(
      @Nullable ItemClickHandler ActionMediator);

  @Nullable
  public ItemClickHandler getActionMediator() {
    return mActionMediator;
  }

  public abstract void setItem(@Nullable FullWidthImageBannerOldUIModel Item);

  @Nullable
  public FullWidthImageBannerOldUIModel getItem() {
    return mItem;
  }

  @NonNull
  public static ImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ImageBannerPagerBinding>inflateInternal(inflater, R.layout.view_ux_item_full_width_image_banner_pager_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageBannerPagerBinding>inflateInternal(inflater, R.layout.view_ux_item_full_width_image_banner_pager_old, null, false, component);
  }

  public static ImageBannerPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBannerPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ImageBannerPagerBinding)bind(component, view, R.layout.view_ux_item_full_width_image_banner_pager_old);
  }
}
