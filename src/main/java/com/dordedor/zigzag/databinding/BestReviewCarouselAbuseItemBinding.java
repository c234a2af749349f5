/*
 * Wraps the best_review_carousel_abuse_item layout, exposing its ImageView and TextView as final
 * fields and holding one bindable variable of type BestReviewAbuseUIModel. Callers get an instance
 * from inflate, which builds a new view tree, or from bind, which wraps a tree already inflated
 * from that layout. Both routes end in ViewDataBinding and use the default DataBindingComponent
 * unless one is passed. The concrete subclass supplies setItem, and getItem reads back the field.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.R;

public abstract class BestReviewCarouselAbuseItemBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final TextView text;

  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewAbuseUIModel abuseItem;

  protected BestReviewCarouselAbuseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Abstract, so the concrete subclass provides the body; whatever storing or view refreshing
   * happens on a set lives there, not here.
   */
  public abstract void setItem(
      @androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewAbuseUIModel abuseItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.ReviewUIModel.BestReviewAbuseUIModel getItem() {
    return abuseItem;
  }

  @androidx.annotation.NonNull
  public static BestReviewCarouselAbuseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BestReviewCarouselAbuseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BestReviewCarouselAbuseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The library's result is cast to this type, so a binding of another type for this layout id
    // would throw ClassCastException.
    return (BestReviewCarouselAbuseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.best_review_carousel_abuse_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static BestReviewCarouselAbuseItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false leaves the new view detached, and LayoutInflater then
    // ignores the layout params declared on the layout's root element.
    return (BestReviewCarouselAbuseItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.best_review_carousel_abuse_item, null, false, component);
  }

  public static BestReviewCarouselAbuseItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestReviewCarouselAbuseItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (BestReviewCarouselAbuseItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.best_review_carousel_abuse_item);
  }
}
