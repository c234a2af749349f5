/*
 * Binds the review_list_item_product_group_filter layout to one text view and two bindable inputs,
 * a ReviewProductGroupFilterUIModel and an ActionMediator. Callers create an instance through
 * static inflate or bind factories, which all pass this layout's id to ViewDataBinding helpers.
 * The two setters are abstract, so whether and how the filter model and mediator reach the text
 * view is up to a concrete subclass. The getters read the protected fields directly.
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

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ProductReviewUIModel.ReviewProductGroupFilterUIModel;
import com.pelribex.design.z_components.text.ZTextView;

/**
 * Needed because the default-component factories call the deprecated component overloads.
 */
@SuppressWarnings("deprecation")
public abstract class ReviewListItemProductGroupFilterBinding extends ViewDataBinding {
  /**
   * Final, so the text view reference is fixed once construction finishes.
   */
  @NonNull
  public final ZTextView text;

  /**
   * Each bindable field is null until assigned.
   */
  @Bindable
  protected ReviewProductGroupFilterUIModel productGroupFilter;

  @Bindable
  protected ActionMediator category;

  /**
   * The text view is stored after the base class takes the component, root and local field count.
   */
  protected ReviewListItemProductGroupFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Abstract: null handling and the view update for a new filter model belong to the subclass.
   */
  public abstract void setProductGroupFilter(
      @Nullable ReviewProductGroupFilterUIModel productGroupFilter);

  @Nullable
  public ReviewProductGroupFilterUIModel getProductGroupFilter() {
    return productGroupFilter;
  }

  public abstract void setCategory(@Nullable ActionMediator category);

  @Nullable
  public ActionMediator getCategory() {
    return category;
  }

  @NonNull
  public static ReviewListItemProductGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload using the default component, so the view is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListItemProductGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's root and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemProductGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListItemProductGroupFilterBinding>inflateInternal(inflater, R.layout.review_list_item_product_group_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListItemProductGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attach false: the caller must insert the returned root view into a parent.
    return ViewDataBinding.<ReviewListItemProductGroupFilterBinding>inflateInternal(inflater, R.layout.review_list_item_product_group_filter, null, false, component);
  }

  public static ReviewListItemProductGroupFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemProductGroupFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the lookup by layout id is cast, so a binding of another type throws
    // ClassCastException.
    return (ReviewListItemProductGroupFilterBinding)bind(component, view, R.layout.review_list_item_product_group_filter);
  }
}
