/*
 * Connects the review_list_sort_item layout to a binding object. It exposes four views from that
 * layout: an ImageButton, an ImageView, a TextView and a plain View. It also carries two bindable
 * values, an ItemClickHandler called viewModel and a ReviewListItemModel.SortItemModel called
 * model. Each value has an abstract setter for a concrete subclass and a getter that returns the
 * stored field. The short bind and inflate overloads add the default component and forward to the
 * long ones.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListSortItemBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Final and non-null. All four view fields are assigned only in the constructor.
   */
  @androidx.annotation.NonNull
  public final ImageButton sortButton;

  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @androidx.annotation.NonNull
  public final View divider;

  @androidx.databinding.Bindable
  protected ItemClickHandler viewModel;

  /**
   * Set separately from viewModel. Either one may be null while the other is set.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.ReviewListItemModel.SortItemModel model;

  /**
   * The view arguments must be in the same order as the fields: sortButton, arrowIcon, titleText,
   * then divider.
   */
  protected ReviewListSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton sortButton, ImageView arrowIcon, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortButton = sortButton;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.divider = divider;
  }

  public static ReviewListSortItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListSortItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id chooses the binding, so the view must come from review_list_sort_item or the
    // cast fails.
    return (ReviewListSortItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_list_sort_item);
  }

  @androidx.annotation.NonNull
  public static ReviewListSortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewListSortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewListSortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // attachToRoot true adds the view to root. False with a root keeps it detached but sized by
    // root's layout params.
    return (ReviewListSortItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_list_sort_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewListSortItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so root layout_ attributes are not applied.
    return (ReviewListSortItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_list_sort_item, null, false, component);
  }

  /**
   * A concrete subclass implements this method and accepts null.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ItemClickHandler viewModel);

  @androidx.annotation.Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  /**
   * A concrete subclass implements this setter, which accepts null.
   */
  public abstract void setModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ReviewListItemModel.SortItemModel model);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.ReviewListItemModel.SortItemModel getModel() {
    return model;
  }
}
