/*
 * Binds the review_list_item_prediction_summary layout to an ItemClickHandler and a
 * ReviewListItem.ReviewPredictionSummary model, and exposes the layout's
 * ReviewPredictionSummaryView as a final field. The model and handler are stored through abstract
 * setters the concrete subclass implements and read back through plain getters. Instances are made
 * by the inflate overloads, all of which use R.layout.review_list_item_prediction_summary, or by
 * bind on a view already inflated from that layout.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemPredictionSummaryBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; it is set once in the constructor.
   */
  @NonNull
  public final ReviewPredictionSummaryView predictionSummary;

  @Bindable
  protected ItemClickHandler handler;

  /**
   * The summary model, a type nested in ReviewListItem.
   */
  @Bindable
  protected ReviewListItem.ReviewPredictionSummary predictionModel;

  protected ReviewListItemPredictionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReviewPredictionSummaryView predictionSummary) {
    // The superclass is set up before the view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.predictionSummary = predictionSummary;
  }

  /**
   * Abstract: the concrete subclass stores the handler and applies it; null is accepted.
   */
  public abstract void setHandler(@Nullable ItemClickHandler handler);

  /**
   * Null is accepted, as for the handler.
   */
  public abstract void setPredictionModel(
      @Nullable ReviewListItem.ReviewPredictionSummary predictionModel);

  @Nullable
  public ItemClickHandler getHandler() {
    return handler;
  }

  @Nullable
  public ReviewListItem.ReviewPredictionSummary getPredictionModel() {
    return predictionModel;
  }

  @NonNull
  public static ReviewListItemPredictionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemPredictionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewListItemPredictionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout; when attachToRoot is true the views are added to root, otherwise root
    // only supplies layout params.
    return ViewDataBinding.<ReviewListItemPredictionSummaryBinding>inflateInternal(inflater, R.layout.review_list_item_prediction_summary, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewListItemPredictionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached hierarchy the caller adds itself.
    return ViewDataBinding.<ReviewListItemPredictionSummaryBinding>inflateInternal(inflater, R.layout.review_list_item_prediction_summary, null, false, bindingComponent);
  }

  public static ReviewListItemPredictionSummaryBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemPredictionSummaryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast from the general ViewDataBinding the superclass returns.
    return (ReviewListItemPredictionSummaryBinding)bind(bindingComponent, view, R.layout.review_list_item_prediction_summary);
  }
}
