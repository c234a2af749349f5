/*
 * Gives typed access to the views of the best_review_carousel_item layout and to its two layout
 * variables, a BestReviewUIModel and an ItemClickHandler. Callers obtain an instance from inflate
 * or bind, which hand R.layout.best_review_carousel_item to ViewDataBinding and cast the returned
 * binding to this type. Callers then assign the variables through the abstract setters, whose
 * bodies the concrete subclass supplies. The getters return the protected fields as last stored,
 * and these start as null.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewUIModel;
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class BestReviewCarouselItemBinding extends ViewDataBinding {
  /**
   * Typed as the header layout's own binding rather than as a View, so the header's views and
   * variables are reached through this object.
   */
  @NonNull
  public final BestReviewListOptionInfoLayoutBinding includedHeader;

  @NonNull
  public final ReviewRatingView ratingView;

  @NonNull
  public final RecyclerView carouselList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected ReviewUIModel.BestReviewUIModel reviewItem;

  @Bindable
  protected ItemClickHandler itemHandler;

  protected BestReviewCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BestReviewListOptionInfoLayoutBinding includedHeader, ReviewRatingView ratingView,
      RecyclerView carouselList, TextView titleText, TextView subtitleText, TextView priceText,
      TextView countText) {
    // super must be the first statement. It takes the component, the root view and the count of
    // observable fields the binding tracks; only after that are the view references stored in
    // final fields, fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.ratingView = ratingView;
    this.carouselList = carouselList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setReviewItem(@Nullable ReviewUIModel.BestReviewUIModel reviewItem);

  @Nullable
  public ReviewUIModel.BestReviewUIModel getReviewItem() {
    return reviewItem;
  }

  public abstract void setItemHandler(@Nullable ItemClickHandler itemHandler);

  @Nullable
  public ItemClickHandler getItemHandler() {
    return itemHandler;
  }

  @NonNull
  public static BestReviewCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent. With no parent, the root's layout_ attributes are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BestReviewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BestReviewCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.best_review_carousel_item, null, false, component);
  }

  @NonNull
  public static BestReviewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BestReviewCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the new root is added to parent. Pass false for views that their
    // container adds itself, such as RecyclerView items.
    return (BestReviewCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.best_review_carousel_item, parent, attachToParent, component);
  }

  public static BestReviewCarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestReviewCarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BestReviewCarouselItemBinding) ViewDataBinding.bind(component, view, R.layout.best_review_carousel_item);
  }
}
