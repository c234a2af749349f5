/*
 * Binds the review_writing_renewal_item_order_product layout, exposing its thumbnail ImageView,
 * its ReviewRatingView and its title and content TextViews. It also carries two bindable inputs:
 * an ItemClickHandler and a ReviewWritingOrderProductUiModel. The view fields are set once in the
 * constructor. The inputs go in through abstract setters that a concrete subclass implements, and
 * the getters return the protected fields. All static factories end in ViewDataBinding with this
 * layout id, and the short ones fill in DataBindingUtil's default component.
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
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView;
import com.dordedor.zigzag.databinding.ItemClickHandler;
import ai.write.ReviewWritingOrderProductUiModel;

public abstract class ReviewWritingRenewalItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ReviewRatingView ratingView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @Bindable
  protected ItemClickHandler mReviewInfo;

  @Bindable
  protected ReviewWritingOrderProductUiModel mProductInfo;

  protected ReviewWritingRenewalItemOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail, ReviewRatingView ratingView, TextView titleView,
      TextView contentView) {
    // The base constructor runs first, as Java requires. The four view fields are then assigned
    // once and, being final, cannot be pointed at another tree later.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.ratingView = ratingView;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  public abstract void setReviewInfo(@Nullable ItemClickHandler reviewInfo);

  @Nullable
  public ItemClickHandler getReviewInfo() {
    return mReviewInfo;
  }

  public abstract void setProductInfo(@Nullable ReviewWritingOrderProductUiModel productInfo);

  @Nullable
  public ReviewWritingOrderProductUiModel getProductInfo() {
    return mProductInfo;
  }

  @NonNull
  public static ReviewWritingRenewalItemOrderProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingRenewalItemOrderProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalItemOrderProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot straight to inflateInternal along with this layout id. With a
    // non-null root and attachToRoot false, the root only supplies LayoutParams and the tree stays
    // detached.
    return ViewDataBinding.<ReviewWritingRenewalItemOrderProductBinding>inflateInternal(inflater, R.layout.review_writing_renewal_item_order_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalItemOrderProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewWritingRenewalItemOrderProductBinding>inflateInternal(inflater, R.layout.review_writing_renewal_item_order_product, null, false, component);
  }

  public static ReviewWritingRenewalItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingRenewalItemOrderProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from review_writing_renewal_item_order_product,
    // because the layout id decides which binding class is created.
    return (ReviewWritingRenewalItemOrderProductBinding)bind(component, view, R.layout.review_writing_renewal_item_order_product);
  }
}
