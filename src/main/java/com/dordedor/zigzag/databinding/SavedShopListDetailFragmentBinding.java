/*
 * Binding for the saved shop list detail screen. It holds ten view references: the close button,
 * the root container, a frame, the empty view, the loader, the list and its swipe refresher, a
 * divider, and the header and footer text, plus a SavedShopListViewModel variable. Instances come
 * from the inflate overloads or bind, all of which target saved_shop_list_detail_fragment. The
 * view model is pushed in through setSavedShopList, whose concrete implementation decides how the
 * views respond; getSavedShopList only returns the stored field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list.SavedShopListViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SavedShopListDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ZEmptyViewMedium emptyView;

  @NonNull
  public final PinkMiniLoaderView loaderView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefresher swipeRefresher;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView footerText;

  /**
   * Stays null until setSavedShopList runs, so code that reads it through the getter must handle
   * null.
   */
  @Bindable
  protected SavedShopListViewModel savedShopList;

  /**
   * The parameter order must match the argument order used by the concrete subclass; swapping two
   * parameters of the same type, such as headerText and footerText, would compile but wire the
   * wrong views.
   */
  protected SavedShopListDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ConstraintLayout container,
      FrameLayout frame, ZEmptyViewMedium emptyView, PinkMiniLoaderView loaderView,
      RecyclerView recyclerView, SwipeRefresher swipeRefresher, View dividerView,
      TextView headerText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.frame = frame;
    this.emptyView = emptyView;
    this.loaderView = loaderView;
    this.recyclerView = recyclerView;
    this.swipeRefresher = swipeRefresher;
    this.dividerView = dividerView;
    this.headerText = headerText;
    this.footerText = footerText;
  }

  public abstract void setSavedShopList(@Nullable SavedShopListViewModel savedShopList);

  @Nullable
  public SavedShopListViewModel getSavedShopList() {
    return savedShopList;
  }

  @NonNull
  public static SavedShopListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SavedShopListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SavedShopListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_shop_list_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SavedShopListDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent and no container
    // layout params until the caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.saved_shop_list_detail_fragment, null, false, component);
  }

  public static SavedShopListDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SavedShopListDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this when the view hierarchy already exists, for example after setContentView; it
    // creates no new views.
    return (SavedShopListDetailFragmentBinding)ViewDataBinding.bind(component, view, R.layout.saved_shop_list_detail_fragment);
  }
}
