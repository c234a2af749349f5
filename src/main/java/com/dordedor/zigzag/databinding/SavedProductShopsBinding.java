/*
 * Binds the saved_product_shops_activity layout, exposing the app bar, toolbar, title and subtitle
 * texts, a RecyclerView, a DotLoaderView, a ZEmptyViewMedium and the content LinearLayout as final
 * fields, plus a bindable SavedProductShopsViewModel named state. The inflate overloads create the
 * view tree from that layout, and bind wraps an existing one. The versions without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The state field is written
 * only through a setState implementation and read back with getState.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.product.shops.SavedProductShopsViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SavedProductShopsBinding extends ViewDataBinding {
  @NonNull

  public final AppBarLayout appBar;

  @NonNull

  public final ZEmptyViewMedium emptyView;

  @NonNull

  public final DotLoaderView loaderView;

  @NonNull

  public final RecyclerView recyclerView;

  @NonNull

  public final Toolbar toolbar;

  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView subtitleText;

  @NonNull

  public final LinearLayout contentLayout;

  /**
   * Typed as SavedProductShopsViewModel; stays null until a setState implementation assigns it, so
   * anything reading getState must allow null.
   */
  @Bindable

  protected SavedProductShopsViewModel state;

  /**
   * Eight views are taken in a fixed order; titleText and subtitleText are both TextView, so
   * swapping them would compile yet bind each field to the other text.
   */
  protected SavedProductShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ZEmptyViewMedium emptyView, DotLoaderView loaderView,
      RecyclerView recyclerView, Toolbar toolbar, TextView titleText, TextView subtitleText,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  public abstract void setState(@Nullable SavedProductShopsViewModel state);

  @Nullable
  public SavedProductShopsViewModel getState() {
    return state;
  }

  @NonNull
  public static SavedProductShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Common entry point that passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductShopsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_shops_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SavedProductShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedProductShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_product_shops_activity, null, false, component);
  }

  public static SavedProductShopsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedProductShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from saved_product_shops_activity; ViewDataBinding.bind resolves the
    // binding for that layout id, and the cast narrows its return type.
    return (SavedProductShopsBinding)ViewDataBinding.bind(component, view, R.layout.saved_product_shops_activity);
  }
}
