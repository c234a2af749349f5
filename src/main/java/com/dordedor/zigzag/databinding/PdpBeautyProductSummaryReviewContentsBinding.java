/*
 * Binds R.layout.view_pdp_component_beauty_product_summary_review_contents and exposes a
 * ProgressBar and three TextViews as final fields, with no bindable variables. The constructor
 * sets each field once. The static inflate and bind overloads create or attach the binding through
 * inflateInternal or the base bind with this layout id, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class PdpBeautyProductSummaryReviewContentsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView countText;

  @androidx.annotation.NonNull
  public final TextView bodyText;

  /**
   * titleText, countText and bodyText are all TextViews passed in that order, so swapping two of
   * them compiles but connects the wrong view to the field.
   */
  protected PdpBeautyProductSummaryReviewContentsBinding(Object __binding, android.view.View __root,
      int __localFieldCount, ProgressBar progressBar, TextView titleText, TextView countText,
      TextView bodyText) {
    // Must run before the final fields are assigned, as the language requires the super call
    // first.
    super(__binding, __root, __localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.countText = countText;
    this.bodyText = bodyText;
  }

  @androidx.annotation.NonNull
  public static PdpBeautyProductSummaryReviewContentsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PdpBeautyProductSummaryReviewContentsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is looked up on every call and passed to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpBeautyProductSummaryReviewContentsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast is valid because inflateInternal receives this binding's own layout id.
    return (PdpBeautyProductSummaryReviewContentsBinding)inflateInternal(inflater, R.layout.view_pdp_component_beauty_product_summary_review_contents, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PdpBeautyProductSummaryReviewContentsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (PdpBeautyProductSummaryReviewContentsBinding)inflateInternal(inflater, R.layout.view_pdp_component_beauty_product_summary_review_contents, null, false, component);
  }

  public static PdpBeautyProductSummaryReviewContentsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpBeautyProductSummaryReviewContentsBinding bind(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The base bind takes the component first, then the view and the layout id. A view from
    // another layout would fail the cast.
    return (PdpBeautyProductSummaryReviewContentsBinding)bind(component, view, R.layout.view_pdp_component_beauty_product_summary_review_contents);
  }
}
