/*
 * Gives typed access to the ddp_component_catalog_carousel_b_type_item layout, which has an image,
 * three text views and a divider. It also holds two bindable variables: a CatalogCarouselBUiModel
 * item and a ResultCallback named atfState. The views are wired once through the constructor. The
 * variables are pushed in later through abstract setters, and the getters return whatever was last
 * stored. The inflate and bind overloads differ only in whether a parent and a binding component
 * are given, and all of them use the same layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBUiModel;

public abstract class CatalogCarouselTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final View divider;

  @Bindable
  protected CatalogCarouselBUiModel carouselItem;

  @Bindable
  protected ResultCallback atfState;

  /**
   * Views are matched by position. titleText, subtitleText and badgeText share a type, so passing
   * them in the wrong order still compiles but assigns the wrong views.
   */
  protected CatalogCarouselTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView titleText, TextView subtitleText,
      TextView badgeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.divider = divider;
  }

  public abstract void setCarouselItem(@Nullable CatalogCarouselBUiModel carouselItem);

  @Nullable
  public CatalogCarouselBUiModel getCarouselItem() {
    return carouselItem;
  }

  /**
   * Abstract, like setCarouselItem; each getter returns null until its own setter has stored a
   * value.
   */
  public abstract void setAtfState(@Nullable ResultCallback atfState);

  @Nullable
  public ResultCallback getAtfState() {
    return atfState;
  }

  @NonNull
  public static CatalogCarouselTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CatalogCarouselTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CatalogCarouselTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a new view tree; nothing is cached or reused here.
    return ViewDataBinding.<CatalogCarouselTypeItemBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_b_type_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CatalogCarouselTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogCarouselTypeItemBinding>inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_b_type_item, null, false, component);
  }

  public static CatalogCarouselTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogCarouselTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the views already under view instead of inflating new ones. The cast relies on view
    // being this layout's root.
    return (CatalogCarouselTypeItemBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_b_type_item);
  }
}
