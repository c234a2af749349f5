/*
 * Binds the review_writing_renewal_item_guideline layout to two variables, a
 * ReviewWritingGuidelineUIModel and an ItemClickHandler. It exposes the layout's root
 * ConstraintLayout, an ImageView and title and subtitle TextViews as final fields. After inflate
 * or bind, both variables are handed in through their abstract setters, and each getter only
 * returns its protected field. All inflate and bind overloads use that one layout id, falling back
 * to the default binding component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.databinding.ItemClickHandler;
import ai.write.ReviewWritingGuidelineUIModel;

public abstract class ReviewWritingRenewalItemGuidelineBinding extends ViewDataBinding {
  /**
   * This variable carries the guideline UI model, while the click handler is held in
   * guidelineItem; setReviewWritingItem and setGuidelineItem must be given those types
   * respectively.
   */
  @Bindable
  protected ReviewWritingGuidelineUIModel reviewWritingItem;

  /**
   * Starts as null, as reviewWritingItem does; getGuidelineItem returns it unchanged, so callers
   * check for null.
   */
  @Bindable
  protected ItemClickHandler guidelineItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The view arguments are stored once into final fields. titleText and subtitleText share a type,
   * so the compiler does not check their order.
   */
  protected ReviewWritingRenewalItemGuidelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setReviewWritingItem(@Nullable ReviewWritingGuidelineUIModel reviewWritingItem);

  @Nullable
  public ReviewWritingGuidelineUIModel getReviewWritingItem() {
    return reviewWritingItem;
  }

  public abstract void setGuidelineItem(@Nullable ItemClickHandler guidelineItem);

  @Nullable
  public ItemClickHandler getGuidelineItem() {
    return guidelineItem;
  }

  @NonNull
  public static ReviewWritingRenewalItemGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingRenewalItemGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalItemGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReviewWritingRenewalItemGuidelineBinding)inflateInternal(inflater, R.layout.review_writing_renewal_item_guideline, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewWritingRenewalItemGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the tree comes back without a parent.
    return (ReviewWritingRenewalItemGuidelineBinding)inflateInternal(inflater, R.layout.review_writing_renewal_item_guideline, null, false, component);
  }

  public static ReviewWritingRenewalItemGuidelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingRenewalItemGuidelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReviewWritingRenewalItemGuidelineBinding)bind(component, view, R.layout.review_writing_renewal_item_guideline);
  }
}
