/*
 * Binds the view_ux_item_full_width_image_banner_pager layout to a UxNumberBannerPaginationView
 * and an ImageBannerViewPager, both fixed at construction. It also binds one variable of type
 * ChipAndSortingItem named model. The getter reads the stored value, and the setter is abstract.
 * Inflate builds a fresh tree and bind wraps an existing one, both passing the layout id to
 * ViewDataBinding, with the default component unless one is given.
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
import com.dordedor.zigzag.presentation.model.ChipAndSortingItem;
import com.dordedor.zigzag.presentation.ui.banner.ImageBannerViewPager;
import com.dordedor.zigzag.widget.UxNumberBannerPaginationView;

public abstract class ViewUxItemFullWidthImageBannerPagerBinding extends ViewDataBinding {
  @NonNull
  public final UxNumberBannerPaginationView pagination;

  @NonNull
  public final ImageBannerViewPager pager;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected ChipAndSortingItem model;

  /**
   * Stores the pagination view and the pager after the base constructor runs. Both fields are
   * final and never replaced, so the same instances live as long as the binding.
   */
  protected ViewUxItemFullWidthImageBannerPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UxNumberBannerPaginationView pagination, ImageBannerViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagination = pagination;
    this.pager = pager;
  }

  @Nullable
  public ChipAndSortingItem getModel() {
    return model;
  }

  public abstract void setModel(@Nullable ChipAndSortingItem model);

  @NonNull
  public static ViewUxItemFullWidthImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. With false, root only lends its layout params.
   */
  @NonNull
  public static ViewUxItemFullWidthImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemFullWidthImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_full_width_image_banner_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemFullWidthImageBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_full_width_image_banner_pager, null, false, component);
  }

  /**
   * Wraps an already inflated banner pager view. The cast relies on the binding for this layout id
   * being this class.
   */
  public static ViewUxItemFullWidthImageBannerPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemFullWidthImageBannerPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUxItemFullWidthImageBannerPagerBinding)bind(component, view, R.layout.view_ux_item_full_width_image_banner_pager);
  }
}
