/*
 * Abstract data binding for the store_info_view layout, a store row with logo, title, subtitle,
 * badges, divider and two included layouts. Those included layouts are exposed as their own
 * bindings: footerBinding for the trait view and bookmarkBinding for the bookmark view. Four
 * bindable fields (click handler, selection model, store info and ResultCallback) are set only
 * through abstract setters that a concrete subclass implements, and getters return them as stored.
 * Static inflate and bind overloads tie a view hierarchy to the layout id, and the non-deprecated
 * forms use DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.ShopUiModel;
import com.dordedor.zigzag.presentation.model.StoreInfo;
import com.dordedor.zigzag.widget.StoryShopLogoView;
import com.pelribex.design.legacy.ui.badge.ZBadge;
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class StoreInfoViewBinding extends ViewDataBinding {
  @NonNull
  public final ZBadgeContainerView badgeContainer;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions views against the edge of a group
   * of views; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final StoryShopLogoView shopLogo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ZBadge firstBadge;

  @NonNull
  public final ZBadge secondBadge;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nested binding for an included layout, so its views are reached through this object and not as
   * fields of this class.
   */
  @NonNull
  public final ShopTraitViewBinding footerBinding;

  /**
   * Like footerBinding, this is a child binding. Variables meant for the bookmark view have to
   * reach it through its own setters or through the subclass's bindings.
   */
  @NonNull
  public final StoreBookmarkViewBinding bookmarkBinding;

  /**
   * Each of the four bindable fields stays null until its setter runs, and each getter below
   * returns the field without checking it.
   */
  @Bindable
  protected ItemClickHandler clickHandler;

  @Bindable
  protected ShopUiModel selectionModel;

  @Bindable
  protected StoreInfo productModel;

  @Bindable
  protected ResultCallback atfItem;

  protected StoreInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZBadgeContainerView badgeContainer, Barrier barrier, LinearLayout contentLayout,
      ConstraintLayout rootLayout, View divider, FrameLayout imageContainer,
      StoryShopLogoView shopLogo, TextView titleText, ZBadge firstBadge, ZBadge secondBadge,
      TextView subtitleText, ShopTraitViewBinding footerBinding,
      StoreBookmarkViewBinding bookmarkBinding) {
    // The base constructor receives the local field count, which sizes the observable-field
    // tracking for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeContainer = badgeContainer;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.shopLogo = shopLogo;
    this.titleText = titleText;
    this.firstBadge = firstBadge;
    this.secondBadge = secondBadge;
    this.subtitleText = subtitleText;
    this.footerBinding = footerBinding;
    this.bookmarkBinding = bookmarkBinding;
  }

  /**
   * Each setter is abstract, so storing the value, marking it dirty and requesting a rebind are
   * left to the subclass.
   */
  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  public abstract void setSelectionModel(@Nullable ShopUiModel selectionModel);

  public abstract void setProductModel(@Nullable StoreInfo productModel);

  public abstract void setAtfItem(@Nullable ResultCallback atfItem);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @Nullable
  public ShopUiModel getSelectionModel() {
    return selectionModel;
  }

  @Nullable
  public StoreInfo getProductModel() {
    return productModel;
  }

  @Nullable
  public ResultCallback getAtfItem() {
    return atfItem;
  }

  @NonNull
  public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.store_info_view under the given parent and returns the
    // binding for it.
    return ViewDataBinding.<StoreInfoViewBinding>inflateInternal(inflater, R.layout.store_info_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row, which suits adapters that
    // attach the view themselves.
    return ViewDataBinding.<StoreInfoViewBinding>inflateInternal(inflater, R.layout.store_info_view, null, false, component);
  }

  public static StoreInfoViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type for the
    // store_info_view layout.
    return (StoreInfoViewBinding)bind(component, view, R.layout.store_info_view);
  }
}
