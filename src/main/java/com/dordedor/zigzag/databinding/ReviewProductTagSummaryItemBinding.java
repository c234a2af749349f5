/*
 * Binds the review_product_tag_summary_item layout to one
 * ReviewListItem.ReviewProductTagSummaryItemUIModel variable and exposes its title and value
 * TextViews. Every bind and inflate overload ends in the base bind or inflateInternal with that
 * layout id, and the shorter ones use DataBindingUtil's default component. The model sits in a
 * @Bindable field that getTagSummary returns, and storing it is left to a subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

public abstract class ReviewProductTagSummaryItemBinding extends ViewDataBinding {
  /**
   * Both TextViews are final and non-null once the constructor has run.
   */
  @androidx.annotation.NonNull
  public final TextView tagTitleText;

  @androidx.annotation.NonNull
  public final TextView tagValueText;

  /**
   * Uses the nested UI model type inside ReviewListItem. Null until a subclass stores one.
   */
  @Bindable
  protected ReviewListItem.ReviewProductTagSummaryItemUIModel tagSummary;

  /**
   * Forwards the component, root view and local field count to ViewDataBinding before keeping the
   * two text views.
   */
  protected ReviewProductTagSummaryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagTitleText, TextView tagValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTitleText = tagTitleText;
    this.tagValueText = tagValueText;
  }

  /**
   * Expects a view inflated from review_product_tag_summary_item, which the cast in the
   * two-argument overload relies on.
   */
  public static ReviewProductTagSummaryItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProductTagSummaryItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ReviewProductTagSummaryItemBinding)bind(component, view, R.layout.review_product_tag_summary_item);
  }

  @androidx.annotation.NonNull
  public static ReviewProductTagSummaryItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewProductTagSummaryItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Passing attachToRoot true adds the inflated row to root. Passing false with a non-null root
    // only borrows its LayoutParams.
    return (ReviewProductTagSummaryItemBinding)inflateInternal(inflater, R.layout.review_product_tag_summary_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ReviewProductTagSummaryItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewProductTagSummaryItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned row.
    return (ReviewProductTagSummaryItemBinding)inflateInternal(inflater, R.layout.review_product_tag_summary_item, null, false, component);
  }

  /**
   * Abstract; a concrete subclass decides how the title and value text are filled from the model.
   */
  public abstract void setTagSummary(
      @androidx.annotation.Nullable ReviewListItem.ReviewProductTagSummaryItemUIModel tagSummary);

  @androidx.annotation.Nullable
  public ReviewListItem.ReviewProductTagSummaryItemUIModel getTagSummary() {
    // Returns null until a model has been stored.
    return tagSummary;
  }
}
