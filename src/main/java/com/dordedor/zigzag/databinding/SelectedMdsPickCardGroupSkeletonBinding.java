/*
 * Declares the binding for a skeleton group layout, holding four DDPProductCardSkeletonView cards
 * and twelve plain placeholder views and no bindable variables. The constructor stores the
 * already-resolved views in public final fields so callers reach them without lookups. Every
 * inflate and bind overload targets ddp_selected_mds_pick_card_group_skeleton_child. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * call ViewDataBinding directly.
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

public abstract class SelectedMdsPickCardGroupSkeletonBinding extends ViewDataBinding {
  /**
   * The four skeleton cards are typed views, unlike the placeholders below.
   */
  @NonNull
  public final DDPProductCardSkeletonView firstSkeleton;

  @NonNull
  public final DDPProductCardSkeletonView secondSkeleton;

  @NonNull
  public final DDPProductCardSkeletonView thirdSkeleton;

  @NonNull
  public final DDPProductCardSkeletonView fourthSkeleton;

  /**
   * Placeholders one to twelve are plain View instances, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View placeholderOne;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final View placeholderThree;

  @NonNull
  public final View placeholderFour;

  @NonNull
  public final View placeholderFive;

  @NonNull
  public final View placeholderSix;

  @NonNull
  public final View placeholderSeven;

  @NonNull
  public final View placeholderEight;

  @NonNull
  public final View placeholderNine;

  @NonNull
  public final View placeholderTen;

  @NonNull
  public final View placeholderEleven;

  @NonNull
  public final View placeholderTwelve;

  /**
   * Receives all sixteen views in fixed order: the four cards, then placeholders one to twelve,
   * each assigned to the field of the same name.
   */
  protected SelectedMdsPickCardGroupSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DDPProductCardSkeletonView firstSkeleton,
      DDPProductCardSkeletonView secondSkeleton, DDPProductCardSkeletonView thirdSkeleton,
      DDPProductCardSkeletonView fourthSkeleton, View placeholderOne, View placeholderTwo,
      View placeholderThree, View placeholderFour, View placeholderFive, View placeholderSix,
      View placeholderSeven, View placeholderEight, View placeholderNine, View placeholderTen,
      View placeholderEleven, View placeholderTwelve) {
    // The superclass is set up before the fields, with _localFieldCount telling it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstSkeleton = firstSkeleton;
    this.secondSkeleton = secondSkeleton;
    this.thirdSkeleton = thirdSkeleton;
    this.fourthSkeleton = fourthSkeleton;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
    this.placeholderFive = placeholderFive;
    this.placeholderSix = placeholderSix;
    this.placeholderSeven = placeholderSeven;
    this.placeholderEight = placeholderEight;
    this.placeholderNine = placeholderNine;
    this.placeholderTen = placeholderTen;
    this.placeholderEleven = placeholderEleven;
    this.placeholderTwelve = placeholderTwelve;
  }

  @NonNull
  public static SelectedMdsPickCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedMdsPickCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root.
    return (SelectedMdsPickCardGroupSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_mds_pick_card_group_skeleton_child, null, false, bindingComponent);
  }

  @NonNull
  public static SelectedMdsPickCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectedMdsPickCardGroupSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the root is added to the given parent; root may be null only when
    // attachToRoot is false.
    return (SelectedMdsPickCardGroupSkeletonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_selected_mds_pick_card_group_skeleton_child, root, attachToRoot, bindingComponent);
  }

  public static SelectedMdsPickCardGroupSkeletonBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedMdsPickCardGroupSkeletonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from ddp_selected_mds_pick_card_group_skeleton_child.
    return (SelectedMdsPickCardGroupSkeletonBinding)bind(bindingComponent, view, R.layout.ddp_selected_mds_pick_card_group_skeleton_child);
  }
}
