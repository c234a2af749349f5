/*
 * Exposes the full-screen page's views and two variables on a ViewDataBinding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with full_screen_ddp_activity, and the bind
 * overloads end in ViewDataBinding.bind with the same layout. The shorter overloads use
 * DataBindingUtil's default component. Storing vm and isTopButtonVisible is left to a subclass
 * through the abstract setters, while the getters read the protected fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.RollingImageBannerOldBinding;
import com.dordedor.zigzag.presentation.ui.ddp.DDPViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

/**
 * Binding for full_screen_ddp_activity: the app bar with the page's top rolling banner (an included
 * ddp_component_rolling_image_banner_old) under the toolbar and its title, the pull-to-refresh
 * list of the page's components, the error view, the loader and the scroll-to-top button.
 * Variables: vm (the page's view model) and isTopButtonVisible (whether the scroll-to-top button
 * shows).
 */
public abstract class FullScreenDdpActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btScrollTop;

  @NonNull
  public final DotLoaderView dotLoaderView;

  @NonNull
  public final ZEmptyViewMedium errorView;

  /**
   * A binding of the included layout, not a view; the banner's views are reached through its
   * fields.
   */
  @NonNull
  public final RollingImageBannerOldBinding imageBanner;

  @NonNull
  public final RecyclerView rvDdpList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Protected so a subclass can store the value in setVm; it stays null until then, and getVm
   * returns it as stored.
   */
  @Bindable
  protected DDPViewModel mVm;

  /**
   * Holds the LiveData itself, not its value; it is null until setIsTopButtonVisible stores one.
   */
  @Bindable
  protected LiveData<Boolean> mIsTopButtonVisible;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FullScreenDdpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btScrollTop, DotLoaderView dotLoaderView,
      ZEmptyViewMedium errorView, RollingImageBannerOldBinding imageBanner, RecyclerView rvDdpList,
      SwipeRefreshLayout swipeRefresher, Toolbar toolbar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btScrollTop = btScrollTop;
    this.dotLoaderView = dotLoaderView;
    this.errorView = errorView;
    this.imageBanner = imageBanner;
    this.rvDdpList = rvDdpList;
    this.swipeRefresher = swipeRefresher;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract, so each subclass decides how the value is stored and applied; the base class only
   * keeps the field.
   */
  public abstract void setVm(@Nullable DDPViewModel vm);

  @Nullable
  public DDPViewModel getVm() {
    return mVm;
  }

  public abstract void setIsTopButtonVisible(@Nullable LiveData<Boolean> isTopButtonVisible);

  @Nullable
  public LiveData<Boolean> getIsTopButtonVisible() {
    // Returns the LiveData last stored, so callers read its value themselves; null when none was
    // set.
    return mIsTopButtonVisible;
  }

  @NonNull
  public static FullScreenDdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenDdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<FullScreenDdpActivityBinding>inflateInternal(inflater, R.layout.full_screen_ddp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenDdpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenDdpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root belongs to no parent; the caller attaches it.
    return ViewDataBinding.<FullScreenDdpActivityBinding>inflateInternal(inflater, R.layout.full_screen_ddp_activity, null, false, component);
  }

  public static FullScreenDdpActivityBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenDdpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this type.
    return (FullScreenDdpActivityBinding)bind(component, view, R.layout.full_screen_ddp_activity);
  }
}
