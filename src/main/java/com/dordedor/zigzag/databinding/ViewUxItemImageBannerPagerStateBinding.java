/*
 * Binds the view_ux_item_image_banner_pager_state layout to a NumberBannerPaginationView, an
 * ImageBannerOldViewPager and a nested SkeletonBannerBinding. It also binds two variables, an
 * ActionMediator item and an ImageBannerPagerUIModel state, which are set independently through
 * abstract setters. Inflate and bind both end in ViewDataBinding with this layout id.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ImageBannerPagerUIModel;
import com.dordedor.zigzag.presentation.ui.banner.ImageBannerOldViewPager;
import com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView;

public abstract class ViewUxItemImageBannerPagerStateBinding extends ViewDataBinding {
  @NonNull
  public final NumberBannerPaginationView pagination;

  /**
   * Typed as another binding rather than a View, so the views inside it are reached through this
   * object.
   */
  @NonNull
  public final SkeletonBannerBinding stateView;

  @NonNull
  public final ImageBannerOldViewPager pager;

  /**
   * item and state are separate variables. Setting one leaves the other as it was, null by
   * default.
   */
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected ImageBannerPagerUIModel state;

  /**
   * After the base constructor, stores the three references. The nested binding is handed in
   * ready-made, like the two views.
   */
  protected ViewUxItemImageBannerPagerStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NumberBannerPaginationView pagination, SkeletonBannerBinding stateView,
      ImageBannerOldViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagination = pagination;
    this.stateView = stateView;
    this.pager = pager;
  }

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ImageBannerPagerUIModel getState() {
    return state;
  }

  public abstract void setState(@Nullable ImageBannerPagerUIModel state);

  /**
   * Builds a detached tree with the default component, so its root has no layout params from a
   * parent.
   */
  @NonNull
  public static ViewUxItemImageBannerPagerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUxItemImageBannerPagerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUxItemImageBannerPagerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_image_banner_pager_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewUxItemImageBannerPagerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_image_banner_pager_state, null, false, component);
  }

  /**
   * Use this for a view already inflated from view_ux_item_image_banner_pager_state. The overload
   * below casts the base result to this class.
   */
  public static ViewUxItemImageBannerPagerStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUxItemImageBannerPagerStateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewUxItemImageBannerPagerStateBinding)bind(component, view, R.layout.view_ux_item_image_banner_pager_state);
  }
}
