/*
 * Exposes the views of the ddp_component_catalog_carousel_daily_deal_skeleton_cards layout: three
 * DDPProductCardSkeletonView cards and nine plain View placeholders. It declares no bindable
 * variables, so once an instance has been inflated or bound it serves only as a holder for those
 * references. Each factory ends in the inherited inflateInternal or bind with the same layout id.
 * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class CarouselDailyDealSkeletonCardsBinding extends ViewDataBinding {
  /**
   * Kept as DDPProductCardSkeletonView rather than View, so callers can use that type's members
   * without a cast.
   */
  @NonNull
  public final DDPProductCardSkeletonView cardOne;

  @NonNull
  public final DDPProductCardSkeletonView cardTwo;

  @NonNull
  public final DDPProductCardSkeletonView cardThree;

  /**
   * Typed only as View, so these nine placeholders expose nothing beyond the base View API.
   */
  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public final View skeletonView3;

  @NonNull
  public final View skeletonView4;

  @NonNull
  public final View skeletonView5;

  @NonNull
  public final View skeletonView6;

  @NonNull
  public final View skeletonView7;

  @NonNull
  public final View skeletonView8;

  @NonNull
  public final View skeletonView9;

  /**
   * Takes twelve views in a fixed order: cardOne to cardThree, then skeletonView1 to
   * skeletonView9. Swapping two arguments of the same type still compiles but binds the wrong
   * view.
   */
  protected CarouselDailyDealSkeletonCardsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductCardSkeletonView cardOne, DDPProductCardSkeletonView cardTwo,
      DDPProductCardSkeletonView cardThree, View skeletonView1, View skeletonView2,
      View skeletonView3, View skeletonView4, View skeletonView5, View skeletonView6,
      View skeletonView7, View skeletonView8, View skeletonView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.skeletonView1 = skeletonView1;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
    this.skeletonView9 = skeletonView9;
  }

  public static CarouselDailyDealSkeletonCardsBinding bind(@NonNull View view) {
    // The view must have been inflated from
    // ddp_component_catalog_carousel_daily_deal_skeleton_cards for the fields to resolve to its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarouselDailyDealSkeletonCardsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unqualified, this three-argument call resolves to the inherited static
    // ViewDataBinding.bind(Object, View, int), because neither bind overload declared here takes
    // three parameters.
    return (CarouselDailyDealSkeletonCardsBinding)bind(component, view, R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_cards);
  }

  @NonNull
  public static CarouselDailyDealSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarouselDailyDealSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarouselDailyDealSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CarouselDailyDealSkeletonCardsBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_cards, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarouselDailyDealSkeletonCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here gives the parentless inflation used by the one-argument inflate.
    return (CarouselDailyDealSkeletonCardsBinding)inflateInternal(inflater, R.layout.ddp_component_catalog_carousel_daily_deal_skeleton_cards, null, false, component);
  }
}
