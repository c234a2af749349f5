/*
 * Holds four plain View references from R.layout.ux_lazy_component_carousel_skeleton_cards and
 * offers inflate and bind factories for that layout. It declares no bindable variables, so after
 * inflation there is nothing to set and callers only reach the card views. Each inflate overload
 * delegates down to ViewDataBinding.inflateInternal with the same layout id. bind goes through
 * ViewDataBinding.bind before casting.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class CarouselSkeletonCardsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers need a cast to use any widget-specific API.
   */
  @NonNull
  public final View cardOne;

  @NonNull
  public final View cardTwo;

  @NonNull
  public final View cardThree;

  @NonNull
  public final View cardFour;

  protected CarouselSkeletonCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cardOne, View cardTwo, View cardThree, View cardFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
  }

  @NonNull
  public static CarouselSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component to the two-argument overload, which passes a null root
    // and attachToRoot false, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ux_lazy_component_carousel_skeleton_cards, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CarouselSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths use the same layout id; only the root, the attach flag and the component
    // vary between overloads.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ux_lazy_component_carousel_skeleton_cards, null, false, component);
  }

  public static CarouselSkeletonCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarouselSkeletonCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ux_lazy_component_carousel_skeleton_cards; a binding of
    // another type would fail with ClassCastException.
    return (CarouselSkeletonCardsBinding)bind(component, view, R.layout.ux_lazy_component_carousel_skeleton_cards);
  }
}
