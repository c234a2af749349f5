/*
 * Declares the abstract binding for the store home fragment layout, holding references to the
 * layout's views and included sub-layout bindings, plus three bindable variables. The static
 * inflate and bind methods resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.new_store_home_fragment and cast the result to this type. Overloads without a component
 * argument pass DataBindingUtil's default component. The variable setters are abstract, and the
 * getters return the protected fields as they stand.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import actions.ActionMediator;

public abstract class NewStoreHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;
  /**
   * Included layouts are exposed as their own binding objects rather than as plain views.
   */
  @NonNull
  public final WidgetShopOpenFloatingButtonBinding headerLayout;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final FragmentContainerView fragmentContainer;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ZEmptyViewMedium emptyView;
  @NonNull
  public final ImageButton backButton;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final StoreHomeCouponLayoutBinding topBannerBinding;
  @NonNull
  public final StoreHomeImageBannerBinding sectionBinding;
  @NonNull
  public final StoreHomeShopInfoBinding tabBinding;
  @NonNull
  public final LinearLayout bottomLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FullWidthEntryBannerBinding floatingBinding;
  @NonNull
  public final PinkMiniLoaderView loaderView;
  @Bindable
  protected actions.ActionMediator clickHandler;
  @Bindable
  protected ResultCallback atfViewModel;
  @Bindable
  protected StoreHomeViewModel storeHomeViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and fixes how many observable slots the subclass
   * may register.
   */
  protected NewStoreHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, WidgetShopOpenFloatingButtonBinding headerLayout,
      ConstraintLayout rootLayout, FragmentContainerView fragmentContainer,
      LinearLayout contentLayout, ZEmptyViewMedium emptyView, ImageButton backButton,
      ImageView logoImage, StoreHomeCouponLayoutBinding topBannerBinding,
      StoreHomeImageBannerBinding sectionBinding, StoreHomeShopInfoBinding tabBinding,
      LinearLayout bottomLayout, RecyclerView recyclerView, Toolbar toolbar, TextView titleText,
      FullWidthEntryBannerBinding floatingBinding, PinkMiniLoaderView loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.topBannerBinding = topBannerBinding;
    this.sectionBinding = sectionBinding;
    this.tabBinding = tabBinding;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.floatingBinding = floatingBinding;
    this.loaderView = loaderView;
  }

  /**
   * Abstract: the concrete binding supplies the storage and rebind logic, while the getter below
   * only returns the field.
   */
  public abstract void setClickHandler(@Nullable actions.ActionMediator clickHandler);

  @Nullable
  public actions.ActionMediator getClickHandler() {
    return clickHandler;
  }

  public abstract void setAtfViewModel(@Nullable ResultCallback atfViewModel);

  @Nullable
  public ResultCallback getAtfViewModel() {
    return atfViewModel;
  }

  public abstract void setStoreHomeViewModel(@Nullable StoreHomeViewModel storeHomeViewModel);

  @Nullable
  public StoreHomeViewModel getStoreHomeViewModel() {
    return storeHomeViewModel;
  }

  @NonNull
  public static NewStoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewStoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller has to add the returned root view
    // to a container itself.
    return (NewStoreHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_store_home_fragment, null, false, component);
  }

  @NonNull
  public static NewStoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewStoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding is returned either
    // way.
    return (NewStoreHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.new_store_home_fragment, root, attachToRoot, component);
  }

  public static NewStoreHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewStoreHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one, looking up the binding for
    // new_store_home_fragment.
    return (NewStoreHomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.new_store_home_fragment);
  }
}
