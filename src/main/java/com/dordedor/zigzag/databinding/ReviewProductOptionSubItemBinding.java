/*
 * Connects the review_product_option_sub_item layout to a binding object without exposing any
 * views as fields. It carries two bindable values, an ItemClickHandler and a
 * ProductOptionUIModel.OptionItemUIModel. Callers reach the layout only by setting these values.
 * Instances come from the usual inflate and bind overloads. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the ones with one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewProductOptionSubItemBinding extends androidx.databinding.ViewDataBinding {

  @androidx.databinding.Bindable
  protected ItemClickHandler viewModel;

  /**
   * Held apart from viewModel. Either may be null.
   */
  @androidx.databinding.Bindable
  protected com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionItemUIModel optionItem;

  /**
   * No view arguments are taken, since the class keeps no view fields. Only the root and the
   * observable field count reach the base class.
   */
  protected ReviewProductOptionSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ReviewProductOptionSubItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewProductOptionSubItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only for a view inflated from review_product_option_sub_item.
    return (ReviewProductOptionSubItemBinding)bind(component, view, com.dordedor.zigzag.R.layout.review_product_option_sub_item);
  }

  @androidx.annotation.NonNull
  public static ReviewProductOptionSubItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component may be null. This overload still forwards it unchanged.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ReviewProductOptionSubItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewProductOptionSubItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates the layout id and returns its binding. With attachToRoot true the view becomes a
    // child of root.
    return (ReviewProductOptionSubItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_product_option_sub_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReviewProductOptionSubItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The null parent leaves the view detached, with its root layout_ attributes ignored.
    return (ReviewProductOptionSubItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.review_product_option_sub_item, null, false, component);
  }

  /**
   * Abstract setter. Null is accepted.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable ItemClickHandler viewModel);

  @androidx.annotation.Nullable
  public ItemClickHandler getViewModel() {
    return viewModel;
  }

  /**
   * A concrete subclass implements this setter.
   */
  public abstract void setOptionItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionItemUIModel optionItem);

  @androidx.annotation.Nullable
  public com.dordedor.zigzag.presentation.model.ProductOptionUIModel.OptionItemUIModel getOptionItem() {
    return optionItem;
  }
}
