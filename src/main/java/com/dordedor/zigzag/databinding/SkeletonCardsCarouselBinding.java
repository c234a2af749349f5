/*
 * Gives typed access to the catalog carousel skeleton layout: three product card skeleton views
 * and nine plain spacer views. It declares no bindable variables, so the layout shows fixed
 * content once inflated and nothing has to be set. Inflate builds the tree and bind wraps an
 * existing one; every factory resolves to the same layout resource and uses the default binding
 * component when none is passed.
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
import com.dordedor.zigzag.presentation.ui.ddp.child.skeleton.DDPProductCardSkeletonView;

public abstract class SkeletonCardsCarouselBinding extends ViewDataBinding {
  /**
   * The three skeleton cards are separate fields rather than a list, so changing their count means
   * changing this class and its constructor together.
   */
  @NonNull
  public final DDPProductCardSkeletonView skeletonCardFirst;

  @NonNull
  public final DDPProductCardSkeletonView skeletonCardSecond;

  @NonNull
  public final DDPProductCardSkeletonView skeletonCardThird;

  /**
   * Spacers are typed as plain View, so only generic view properties such as size and visibility
   * are reachable through them.
   */
  @NonNull
  public final View spacerOne;

  @NonNull
  public final View spacerTwo;

  @NonNull
  public final View spacerThree;

  @NonNull
  public final View spacerFour;

  @NonNull
  public final View spacerFive;

  @NonNull
  public final View spacerSix;

  @NonNull
  public final View spacerSeven;

  @NonNull
  public final View spacerEight;

  @NonNull
  public final View spacerNine;

  /**
   * Twelve parameters share just two types, so a subclass passing them in the wrong order would
   * still compile but swap the references held here.
   */
  protected SkeletonCardsCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DDPProductCardSkeletonView skeletonCardFirst, DDPProductCardSkeletonView skeletonCardSecond,
      DDPProductCardSkeletonView skeletonCardThird, View spacerOne, View spacerTwo, View spacerThree,
      View spacerFour, View spacerFive, View spacerSix, View spacerSeven, View spacerEight, View spacerNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonCardFirst = skeletonCardFirst;
    this.skeletonCardSecond = skeletonCardSecond;
    this.skeletonCardThird = skeletonCardThird;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.spacerThree = spacerThree;
    this.spacerFour = spacerFour;
    this.spacerFive = spacerFive;
    this.spacerSix = spacerSix;
    this.spacerSeven = spacerSeven;
    this.spacerEight = spacerEight;
    this.spacerNine = spacerNine;
  }

  @NonNull
  public static SkeletonCardsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonCardsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the skeleton layout detached from any
    // container.
    return (SkeletonCardsCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_skeleton_cards, null, false, component);
  }

  @NonNull
  public static SkeletonCardsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonCardsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SkeletonCardsCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_skeleton_cards, root, attachToRoot, component);
  }

  public static SkeletonCardsCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonCardsCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this skeleton layout.
    return (SkeletonCardsCarouselBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_skeleton_cards);
  }
}
