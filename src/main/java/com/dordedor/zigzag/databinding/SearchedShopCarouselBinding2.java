/*
 * Declares the binding for a searched-shop carousel layout, made of a FrameLayout container around
 * a RecyclerView. It has three bindable inputs: an action handler, an ATF result callback and a
 * SearchedShopCarouselUiModel. The setters are abstract and the getters return the stored fields,
 * so each value is null until its setter runs. The static factories inflate the layout, optionally
 * into a parent, or bind a view already inflated from it. Each overload without a component
 * delegates using DataBindingUtil's default one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class SearchedShopCarouselBinding2 extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected actions.ActionMediator handler;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.atf.ResultCallback atfItem;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel shopItem;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  /**
   * Only the view itself is exposed here; this class sets no adapter or layout manager on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * container and recyclerView must be passed in that order; both are final, so they are stored
   * once and never reassigned.
   */
  protected SearchedShopCarouselBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(
      @androidx.annotation.Nullable
      actions.ActionMediator handler);

  @androidx.annotation.Nullable
  public actions.ActionMediator getHandler() {
    return handler;
  }

  public abstract void setShopItem(
      @androidx.annotation.Nullable
      com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel shopItem);

  /**
   * Returns the model as stored, which is null until setShopItem has run.
   */
  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.SearchedShopCarouselUiModel getShopItem() {
    return shopItem;
  }

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.atf.ResultCallback getAtfItem() {
    return atfItem;
  }

  public abstract void setAtfItem(
      @androidx.annotation.Nullable
      com.dordedor.zigzag.atf.ResultCallback atfItem);

  @androidx.annotation.NonNull
  public static SearchedShopCarouselBinding2 inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SearchedShopCarouselBinding2 inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
  ) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchedShopCarouselBinding2 inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent
  ) {
    // With attachToRoot true and a non-null root, the returned binding's root is the inflated
    // layout, which has already been added to root.
    return (SearchedShopCarouselBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.view_searched_shop_carousel, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchedShopCarouselBinding2 inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (SearchedShopCarouselBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.view_searched_shop_carousel, null, false, bindingComponent);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static SearchedShopCarouselBinding2 bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchedShopCarouselBinding2 bindView(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (SearchedShopCarouselBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.view_searched_shop_carousel);
  }
}
