/*
 * Wraps the review_recommendation_view layout and exposes six of its views as final fields: a
 * ReviewProductTagSummaryView, an image, a title, a subtitle, a count text and a vertical divider.
 * Callers get an instance from inflate or bind, each resolving through ViewDataBinding with that
 * layout id. They then supply a ReviewListItem.ReviewHeaderUIModel with setModel and an
 * ItemClickHandler with setHandler. The two setters belong to a concrete subclass, and the getters
 * return the protected fields.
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
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.header.summary.ReviewProductTagSummaryView;
import com.pelribex.design.z_components.divider.ZDividerVertical1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewRecommendationViewBinding extends ViewDataBinding {
  @NonNull
  public final ReviewProductTagSummaryView summaryView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final ZDividerVertical1 divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView countText;

  /**
   * Handler made available to the layout. It is null by default and read back through getHandler.
   */
  @Bindable
  protected ItemClickHandler handler;

  /**
   * Typed as the nested ReviewHeaderUIModel of ReviewListItem, not ReviewListItem itself.
   */
  @Bindable
  protected ReviewListItem.ReviewHeaderUIModel model;

  /**
   * Receives the six views in the order summaryView, image, title, divider, subtitle, countText
   * and stores each in its final field. The three TextView parameters share a type, so passing
   * them in a different order still compiles and would silently swap title, subtitle and
   * countText.
   */
  protected ReviewRecommendationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReviewProductTagSummaryView summaryView, ImageView image,
      TextView title, ZDividerVertical1 divider, TextView subtitle, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryView = summaryView;
    this.image = image;
    this.title = title;
    this.divider = divider;
    this.subtitle = subtitle;
    this.countText = countText;
  }

  public abstract void setHandler(@Nullable ItemClickHandler handler);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  public abstract void setModel(@Nullable ReviewListItem.ReviewHeaderUIModel model);

  @Nullable
  public ReviewListItem.ReviewHeaderUIModel getModel() {
    return model;
  }

  @NonNull
  public static ReviewRecommendationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewRecommendationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewRecommendationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_recommendation_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewRecommendationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the root-level XML layout params
    // are ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.review_recommendation_view, null, false, component);
  }

  public static ReviewRecommendationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewRecommendationViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, and the cast gives this class's type.
    return (ReviewRecommendationViewBinding)ViewDataBinding.bind(component, view, R.layout.review_recommendation_view);
  }
}
