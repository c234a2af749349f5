/*
 * Binds R.layout.lens_result_bottom_sheet and exposes seven of its children as final fields: two
 * plain Views, a ConstraintLayout, a close ImageView, a RecyclerView, a title TextView and a
 * nested ProductRecommendGroupGridSkeletonBinding. The constructor sets each field exactly once.
 * The static inflate and bind overloads create or attach the binding through inflateInternal or
 * the base bind with this layout id, and the shorter overloads add
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class LensResultBottomSheetBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View footerView;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView closeButton;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Holds the binding object of a nested layout rather than a View, so its views are reached
   * through its own fields and its root through getRoot().
   */
  @androidx.annotation.NonNull
  public final ProductRecommendGroupGridSkeletonBinding sheetHeader;

  @androidx.annotation.NonNull
  public final View handleView;

  /**
   * Parameters are positional in this order: footerView, rootLayout, closeButton, recyclerView,
   * titleText, sheetHeader, handleView. footerView and handleView are both of type View, so
   * swapping them still compiles but mixes up the two views.
   */
  protected LensResultBottomSheetBinding(Object __binding, android.view.View __root,
      int __localFieldCount, View footerView, ConstraintLayout rootLayout, ImageView closeButton,
      RecyclerView recyclerView, TextView titleText, ProductRecommendGroupGridSkeletonBinding sheetHeader,
      View handleView) {
    super(__binding, __root, __localFieldCount);
    this.footerView = footerView;
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.sheetHeader = sheetHeader;
    this.handleView = handleView;
  }

  @androidx.annotation.NonNull
  public static LensResultBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LensResultBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LensResultBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Casts the result of inflateInternal, which is correct only for the lens_result_bottom_sheet
    // layout id passed here.
    return (LensResultBottomSheetBinding)inflateInternal(inflater, R.layout.lens_result_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LensResultBottomSheetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (LensResultBottomSheetBinding)inflateInternal(inflater, R.layout.lens_result_bottom_sheet, null, false, component);
  }

  public static LensResultBottomSheetBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LensResultBottomSheetBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // A view inflated from any other layout cannot yield this binding type through the cast.
    return (LensResultBottomSheetBinding)bind(component, view, R.layout.lens_result_bottom_sheet);
  }
}
