/*
 * Abstract binding for the rolling image banner list screen: it holds the back button, empty view,
 * loader, recycler view and toolbar of that layout as final fields, plus two bindable variables, a
 * nullable Boolean flag and the banner list view model. The static inflate overloads create the
 * view tree from the one layout id, optionally under a parent, while bind wraps a view that was
 * already inflated from it. A concrete subclass implements both setters and turns new values into
 * view updates; the getters only return the stored values.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class RollingImageBannerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed, so it can be null as well as true or false; a caller unboxing getEnabled must handle
   * the null it holds before any set.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected DDPRollingImageBannerListViewModel bannerItem;

  protected RollingImageBannerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, ZEmptyViewMedium emptyView,
      PinkMiniLoaderView loaderView, RecyclerView recyclerView, Toolbar toolbar) {
    // The superclass gets the local field count so it can size its observer slots before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptyView = emptyView;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RollingImageBannerListBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollingImageBannerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<RollingImageBannerListBinding>inflateInternal(inflater, R.layout.ddp_rolling_image_banner_list_activity, null, false, bindingComponent);
  }

  @NonNull
  public static RollingImageBannerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Routes through the deprecated four-argument overload with the default component; with
    // attachToRoot false the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RollingImageBannerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return ViewDataBinding.<RollingImageBannerListBinding>inflateInternal(inflater, R.layout.ddp_rolling_image_banner_list_activity, root, attachToRoot, bindingComponent);
  }

  public static RollingImageBannerListBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RollingImageBannerListBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (RollingImageBannerListBinding)bind(bindingComponent, view, R.layout.ddp_rolling_image_banner_list_activity);
  }

  @Nullable
  public Boolean getEnabled() {
    return enabled;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);

  @Nullable
  public DDPRollingImageBannerListViewModel getBannerItem() {
    return bannerItem;
  }

  public abstract void setBannerItem(
      @Nullable DDPRollingImageBannerListViewModel bannerItem);
}
