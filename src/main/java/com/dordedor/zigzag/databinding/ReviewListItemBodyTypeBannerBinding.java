/*
 * Abstract binding for review_list_item_body_type_banner. It holds the bannerText view and a
 * bindable banner model from the review list, and a subclass implements setReviewBodyModel and
 * decides how the model reaches the text. The static inflate overloads create the layout and bind
 * wraps an existing view of it. The shorter overloads fill in DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;

public abstract class ReviewListItemBodyTypeBannerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView bannerText;

  /**
   * Null until the subclass setter stores a model; getReviewBodyModel only returns what is stored.
   */
  @androidx.databinding.Bindable
  protected ReviewListItem.ReviewBodyTypeBannerUIModel reviewBodyModel;

  protected ReviewListItemBodyTypeBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bannerText) {
    // The subclass finds the single view in the inflated layout and passes it in. The field count
    // goes to ViewDataBinding to size its observation tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
  }

  @androidx.annotation.Nullable
  public ReviewListItem.ReviewBodyTypeBannerUIModel getReviewBodyModel() {
    return reviewBodyModel;
  }

  public abstract void setReviewBodyModel(
      @androidx.annotation.Nullable ReviewListItem.ReviewBodyTypeBannerUIModel reviewBodyModel);

  @androidx.annotation.NonNull
  public static ReviewListItemBodyTypeBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewListItemBodyTypeBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a root given and attachToRoot false, the parent only supplies layout params; true also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ReviewListItemBodyTypeBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object binderComponent) {
    return (ReviewListItemBodyTypeBannerBinding)inflateInternal(inflater, R.layout.review_list_item_body_type_banner, root, attachToRoot, binderComponent);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ReviewListItemBodyTypeBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object binderComponent) {
    return (ReviewListItemBodyTypeBannerBinding)inflateInternal(inflater, R.layout.review_list_item_body_type_banner, null, false, binderComponent);
  }

  public static ReviewListItemBodyTypeBannerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemBodyTypeBannerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object binderComponent) {
    // The view must come from review_list_item_body_type_banner, since this id selects the binding
    // the library builds for it.
    return (ReviewListItemBodyTypeBannerBinding)bind(binderComponent, view, R.layout.review_list_item_body_type_banner);
  }
}
