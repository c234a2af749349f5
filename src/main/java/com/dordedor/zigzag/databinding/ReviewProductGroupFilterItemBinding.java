/*
 * Binds the review_product_group_filter_item layout. Its filter container, icon, check icon,
 * content layout, title, count, description and detail texts and divider are exposed as fixed view
 * references. Two bindable variables drive it: an ItemClickHandler for taps and a
 * ReviewProductGroupFilterItemUIModel with the data to show. Each is stored by an abstract setter
 * that a concrete subclass implements. Instances come from the static inflate or bind methods,
 * which all pass R.layout.review_product_group_filter_item to ViewDataBinding and cast the result.
 * Both fields start null, and each getter returns whatever its setter last stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewProductGroupFilterItemUIModel;
import com.pelribex.design.z_components.text.ZTextView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewProductGroupFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView checkIconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ZTextView titleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final View dividerView;

  @Bindable
  protected ItemClickHandler clickHandler;

  @Bindable
  protected ReviewProductGroupFilterItemUIModel reviewFilter;

  protected ReviewProductGroupFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout filterContainer, ImageView iconView, ImageView checkIconView,
      LinearLayout contentLayout, ZTextView titleView, TextView countView, TextView descriptionView,
      TextView detailView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned once here and, being final, is never reassigned afterwards.
    this.filterContainer = filterContainer;
    this.iconView = iconView;
    this.checkIconView = checkIconView;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.countView = countView;
    this.descriptionView = descriptionView;
    this.detailView = detailView;
    this.dividerView = dividerView;
  }

  public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

  public abstract void setReviewFilter(@Nullable ReviewProductGroupFilterItemUIModel reviewFilter);

  @Nullable
  public ItemClickHandler getClickHandler() {
    return clickHandler;
  }

  @Nullable
  public ReviewProductGroupFilterItemUIModel getReviewFilter() {
    return reviewFilter;
  }

  @NonNull
  public static ReviewProductGroupFilterItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewProductGroupFilterItemBinding inflateViewInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it even when
    // attachToParent is false, so sizes declared in the layout file are kept.
    return inflateViewInGroupWith(inflater, view_group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewProductGroupFilterItemBinding inflateViewInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup view_group, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return (ReviewProductGroupFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_product_group_filter_item, view_group, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewProductGroupFilterItemBinding inflateViewWith(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (ReviewProductGroupFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_product_group_filter_item, null, false, _bindingComponent);
  }

  public static ReviewProductGroupFilterItemBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProductGroupFilterItemBinding bindViewWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view instead of inflating one; the view must come from this layout for the
    // result to be this binding type.
    return (ReviewProductGroupFilterItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.review_product_group_filter_item);
  }
}
