/*
 * Declares the bindable state for the chip-button carousel layout: a carousel view model and an
 * item click handler. It also provides the ways to create or attach this binding. The setters are
 * abstract, so a subclass decides how setting a value marks the binding dirty; the getters only
 * return the stored fields. Every inflate and bind overload ends in the same layout resource, and
 * the overloads without a component use the default DataBindingComponent.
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
import com.dordedor.zigzag.presentation.ui.component.chip_button_carousel.UxChipButtonCarouselComponentViewModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ChipButtonCarouselBinding extends ViewDataBinding {
  @Bindable
  protected UxChipButtonCarouselComponentViewModel carouselItem;

  @Bindable
  protected ItemClickHandler likeItem;

  /**
   * The local field count tells the base class how many observables a subclass will watch.
   */
  protected ChipButtonCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCarouselItem(@Nullable UxChipButtonCarouselComponentViewModel carouselItem);

  @Nullable
  public UxChipButtonCarouselComponentViewModel getCarouselItem() {
    return carouselItem;
  }

  public abstract void setLikeItem(@Nullable ItemClickHandler likeItem);

  @Nullable
  public ItemClickHandler getLikeItem() {
    return likeItem;
  }

  @NonNull
  public static ChipButtonCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipButtonCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ChipButtonCarouselBinding>inflateInternal(inflater, R.layout.view_ux_chip_button_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ChipButtonCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChipButtonCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent-derived layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ChipButtonCarouselBinding>inflateInternal(inflater, R.layout.view_ux_chip_button_carousel, null, false, component);
  }

  public static ChipButtonCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChipButtonCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view that was inflated from this layout, creating it if
    // needed.
    return (ChipButtonCarouselBinding)bind(component, view, R.layout.view_ux_chip_button_carousel);
  }
}
