/*
 * Gives typed access to the carousel "more" item layout, exposing its icon and label views and
 * holding a review "more" model plus a click handler for that layout's binding expressions.
 * Callers get an instance from inflate, which builds a new view tree, or from bind, which wraps a
 * view already built from the same layout. The model and handler arrive through abstract setters
 * that a concrete subclass implements, and the getters only return what was last stored. Every
 * factory ends at the same layout resource and uses the default binding component when none is
 * passed.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewUIModel;

public abstract class BestReviewCarouselMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreLabel;

  @Bindable
  protected ReviewUIModel.MoreUIModel mReviewModel;

  @Bindable
  protected ItemClickHandler mItemModel;

  /**
   * The superclass keeps the root view and the local field count; the two views are fixed here and
   * never reassigned.
   */
  protected BestReviewCarouselMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moreIcon, TextView moreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreIcon = moreIcon;
    this.moreLabel = moreLabel;
  }

  public abstract void setReviewModel(@Nullable ReviewUIModel.MoreUIModel reviewModel);

  @Nullable
  public ReviewUIModel.MoreUIModel getReviewModel() {
    return mReviewModel;
  }

  public abstract void setItemModel(@Nullable ItemClickHandler itemModel);

  @Nullable
  public ItemClickHandler getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static BestReviewCarouselMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BestReviewCarouselMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without parent layout
    // parameters, so the caller must add it to a container.
    return (BestReviewCarouselMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.best_review_carousel_more_item, null, false, component);
  }

  @NonNull
  public static BestReviewCarouselMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BestReviewCarouselMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BestReviewCarouselMoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.best_review_carousel_more_item, root, attachToRoot, component);
  }

  public static BestReviewCarouselMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestReviewCarouselMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (BestReviewCarouselMoreItemBinding)bind(component, view, R.layout.best_review_carousel_more_item);
  }
}
