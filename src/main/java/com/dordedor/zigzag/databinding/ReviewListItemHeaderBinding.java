/*
 * Holds the views of the review_list_item_header layout and two bindable inputs: an
 * ItemClickHandler and a ReviewListItem.Header2 item. The constructor receives each section view,
 * divider and a layout barrier and keeps them in final fields, so they are fixed for the life of
 * the binding. A caller inflates or binds the layout, then supplies the item and click handler
 * through the two setters; the getters return exactly what was last stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBannerView;
import com.dordedor.zigzag.presentation.ui.review.list.best.ReviewBestListView;
import com.dordedor.zigzag.presentation.ui.review.list.header.expected_reward.ReviewExpectedRewardView;
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryView;
import com.dordedor.zigzag.presentation.ui.review.list.header.recommendation.ReviewRecommendationView;
import com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewProductTagSummaryView;
import com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewSummaryView;
import com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoGridView;

public abstract class ReviewListItemHeaderBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper whose position follows the views it references,
   * not a view that draws anything.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The top and bottom seller event banners share one view type; the field names are the only way
   * to tell them apart.
   */
  @NonNull
  public final ReviewSellerEventSimpleBannerView sellerEventBannerTop;

  @NonNull
  public final ReviewSellerEventSimpleBannerView sellerEventBannerBottom;

  @NonNull
  public final ReviewPredictionSummaryView predictionSummary;

  @NonNull
  public final ReviewSummaryView summary;

  @NonNull
  public final ReviewProductTagSummaryView productTagSummary;

  /**
   * The four dividers are typed as plain View, so only generic View operations such as visibility
   * are available on them.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ReviewBestListView bestList;

  @NonNull
  public final ReviewExpectedRewardView expectedReward;

  @NonNull
  public final ReviewPhotoGridView photoGrid;

  @NonNull
  public final ReviewRecommendationView recommendation;

  /**
   * Null until setClickListener stores a handler, since the constructor does not assign it.
   */
  @Bindable
  protected ItemClickHandler mClickListener;

  /**
   * Null until setItem stores an item; this header binding takes only the Header2 variant of
   * ReviewListItem.
   */
  @Bindable
  protected ReviewListItem.Header2 mItem;

  protected ReviewListItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ReviewSellerEventSimpleBannerView sellerEventBannerTop,
      ReviewSellerEventSimpleBannerView sellerEventBannerBottom,
      ReviewPredictionSummaryView predictionSummary, ReviewSummaryView summary,
      ReviewProductTagSummaryView productTagSummary, View topDivider, View middleDivider,
      View bottomDivider, View footerDivider, ReviewBestListView bestList,
      ReviewExpectedRewardView expectedReward, ReviewPhotoGridView photoGrid,
      ReviewRecommendationView recommendation) {
    // The superclass receives the component, root and local field count unchanged before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.sellerEventBannerTop = sellerEventBannerTop;
    this.sellerEventBannerBottom = sellerEventBannerBottom;
    this.predictionSummary = predictionSummary;
    this.summary = summary;
    this.productTagSummary = productTagSummary;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
    this.bestList = bestList;
    this.expectedReward = expectedReward;
    this.photoGrid = photoGrid;
    this.recommendation = recommendation;
  }

  /**
   * A concrete subclass implements this; the handler and the item are set independently, in either
   * order.
   */
  public abstract void setClickListener(@Nullable ItemClickHandler clickListener);

  @Nullable
  public ItemClickHandler getClickListener() {
    return mClickListener;
  }

  /**
   * Accepts null, which getItem then returns.
   */
  public abstract void setItem(@Nullable ReviewListItem.Header2 item);

  @Nullable
  public ReviewListItem.Header2 getItem() {
    return mItem;
  }

  @NonNull
  public static ReviewListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so inflation uses a null root and attachToRoot false, and the caller
    // must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the view joins root only when attachToRoot is true and root
    // is non-null.
    return ViewDataBinding.<ReviewListItemHeaderBinding>inflateInternal(inflater, R.layout.review_list_item_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewListItemHeaderBinding>inflateInternal(inflater, R.layout.review_list_item_header, null, false, component);
  }

  public static ReviewListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a review_list_item_header hierarchy.
    return (ReviewListItemHeaderBinding)bind(component, view, R.layout.review_list_item_header);
  }
}
