/*
 * Holds the container and summaryText views of the
 * view_pdp_component_beauty_product_summary_review_item layout. It declares no bindable variables,
 * so callers write to these views directly. inflateStandalone and inflate call
 * ViewDataBinding.inflateInternal with this layout's id, bind wraps an already inflated view, and
 * each result is cast to this type. The forms without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ViewPdpComponentBeautyProductSummaryReviewItemBinding extends ViewDataBinding {
  /**
   * Both view fields are fixed in the constructor and marked non-null.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView summaryText;

  protected ViewPdpComponentBeautyProductSummaryReviewItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, LinearLayout container, TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.summaryText = summaryText;
  }

  /**
   * Passes a null parent and attachToRoot false, leaving the caller to add the root.
   */
  @NonNull
  public static ViewPdpComponentBeautyProductSummaryReviewItemBinding inflateStandalone(
      @NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentBeautyProductSummaryReviewItemBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewPdpComponentBeautyProductSummaryReviewItemBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_pdp_component_beauty_product_summary_review_item, null, false,
        component);
  }

  /**
   * When attachToRoot is true, the new root is attached to root straight away.
   */
  @NonNull
  public static ViewPdpComponentBeautyProductSummaryReviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPdpComponentBeautyProductSummaryReviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewPdpComponentBeautyProductSummaryReviewItemBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.view_pdp_component_beauty_product_summary_review_item, root,
        attachToRoot, component);
  }

  /**
   * Call this on the root view of this layout; another layout's binding will not cast to this
   * type.
   */
  public static ViewPdpComponentBeautyProductSummaryReviewItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPdpComponentBeautyProductSummaryReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewPdpComponentBeautyProductSummaryReviewItemBinding) ViewDataBinding.bind(component,
        view, R.layout.view_pdp_component_beauty_product_summary_review_item);
  }
}
