/*
 * Binds the review_prediction_summary_list_item layout, giving typed access to a small text button
 * and two text views, and holds two bindable variables: an ItemClickHandler and a
 * ReviewPredictionSummaryItem. ItemClickHandler has no import, so it is resolved from this same
 * package. Static inflate and bind overloads all pass R.layout.review_prediction_summary_list_item
 * to ViewDataBinding. The two setters are abstract, and the getters return the protected fields,
 * which are null until set.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem;
import com.pelribex.design.z_components.button.text.ZTextButtonSmall;

public abstract class ReviewPredictionSummaryListItemBinding extends ViewDataBinding {

  /**
   * Final view references passed in by the constructor; they cannot be swapped after construction.
   */
  @NonNull
  public final ZTextButtonSmall button;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Named state but typed as ItemClickHandler; it is stored and returned as given.
   */
  @Bindable
  protected ItemClickHandler state;

  /**
   * The summary shown by this item, set independently of state.
   */
  @Bindable
  protected ReviewPredictionSummaryItem summary;

  /**
   * The views are assigned in argument order: button, title, subtitle.
   */
  protected ReviewPredictionSummaryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextButtonSmall button, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Accepts null, so the handler can be cleared.
   */
  public abstract void setState(@Nullable ItemClickHandler state);

  @Nullable
  public ItemClickHandler getState() {
    return state;
  }

  public abstract void setSummary(@Nullable ReviewPredictionSummaryItem summary);

  @Nullable
  public ReviewPredictionSummaryItem getSummary() {
    return summary;
  }

  @NonNull
  public static ReviewPredictionSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewPredictionSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPredictionSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.review_prediction_summary_list_item and returns it typed as this binding.
    return ViewDataBinding.<ReviewPredictionSummaryListItemBinding>inflateInternal(inflater, R.layout.review_prediction_summary_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewPredictionSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewPredictionSummaryListItemBinding>inflateInternal(inflater, R.layout.review_prediction_summary_list_item, null, false, component);
  }

  public static ReviewPredictionSummaryListItemBinding bind(@NonNull View view) {
    // Binds an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPredictionSummaryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding for this layout id.
    return (ReviewPredictionSummaryListItemBinding)bind(component, view, R.layout.review_prediction_summary_list_item);
  }
}
