/*
 * Abstract binding for the review detail option info layout, holding one image view, five text
 * views and two bindable variables: a list of option strings and a UxReview. All static inflate
 * and bind entry points reach ViewDataBinding with R.layout.review_detail_option_info_layout. A
 * subclass implements setOptions and setReview to apply the values to those views.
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
import com.dordedor.zigzag.domain.model.UxReview;

import java.util.List;

public abstract class ReviewDetailOptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView extraText;

  /**
   * getOptions returns this very list reference with no copy, and null when no list has been
   * stored.
   */
  @Bindable
  protected List<String> options;

  @Bindable
  protected UxReview review;

  /**
   * The subclass passes in all six views after it finds them in the inflated layout, and they stay
   * fixed afterwards.
   */
  protected ReviewDetailOptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView valueText, TextView subtitleText,
      TextView detailText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.extraText = extraText;
  }

  @Nullable
  public List<String> getOptions() {
    return options;
  }

  public abstract void setOptions(
      @Nullable List<String> options);

  @Nullable
  public UxReview getReview() {
    return review;
  }

  public abstract void setReview(@Nullable UxReview review);

  @NonNull
  public static ReviewDetailOptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewDetailOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewDetailOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ReviewDetailOptionInfoBinding>inflateInternal(inflater, R.layout.review_detail_option_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailOptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ReviewDetailOptionInfoBinding>inflateInternal(inflater, R.layout.review_detail_option_info_layout, null, false, component);
  }

  public static ReviewDetailOptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewDetailOptionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from review_detail_option_info_layout.
    return (ReviewDetailOptionInfoBinding)bind(component, view, R.layout.review_detail_option_info_layout);
  }
}
