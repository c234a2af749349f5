/*
 * Declares the binding for a best-review list layout made of a content header and a review
 * carousel. It has two bindable inputs: an action handler and a BestReviewItem from the review
 * list model. Both setters are abstract, while the getters return the fields as stored, which are
 * null until set. The static factories inflate the layout or bind an existing view of it. The
 * overloads without a component go through DataBindingUtil's default component into
 * inflateInternal or bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.list.best.BestReviewCarouselView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class ReviewBestListViewBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected actions.ActionMediator handler;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.ReviewListItem.BestReviewItem reviewList;

  @androidx.annotation.NonNull
  public final BestReviewCarouselView carouselView;

  @androidx.annotation.NonNull
  public final ZContentHeader header;

  /**
   * carouselView and header arrive already found in the inflated layout; the count gives how many
   * observable fields the concrete binding watches.
   */
  protected ReviewBestListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BestReviewCarouselView carouselView, ZContentHeader header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
    this.header = header;
  }

  public abstract void setHandler(
      @androidx.annotation.Nullable
      actions.ActionMediator handler);

  @androidx.annotation.Nullable
  public actions.ActionMediator getHandler() {
    return handler;
  }

  public abstract void setReviewList(
      @androidx.annotation.Nullable
      com.dordedor.zigzag.presentation.model.ReviewListItem.BestReviewItem reviewList);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.ReviewListItem.BestReviewItem getReviewList() {
    return reviewList;
  }

  @androidx.annotation.NonNull
  public static ReviewBestListViewBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewBestListViewBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
  ) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of inflateInternal to this type, since the layout id determines which binding
   * class the library creates.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewBestListViewBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (ReviewBestListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_best_list_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewBestListViewBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (ReviewBestListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_best_list_view, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from review_best_list_view; this default-component overload
   * delegates to the deprecated one.
   */
  public static ReviewBestListViewBinding bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewBestListViewBinding bindView(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent
  ) {
    return (ReviewBestListViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.review_best_list_view);
  }
}
