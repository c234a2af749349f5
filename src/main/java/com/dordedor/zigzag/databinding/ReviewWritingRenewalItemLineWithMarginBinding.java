/*
 * Binds the review_writing_renewal_item_line_with_margin layout to an ActionMediator topic and a
 * ReviewWritingLineWithMarginUIModel, and names no child views. Callers obtain it from a bind or
 * inflate factory, which uses this layout id and casts the result. They then pass the variables
 * through the abstract setters, which a concrete subclass implements. The getters return the
 * protected fields, which are null until those setters store values.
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

import ai.write.ReviewWritingLineWithMarginUIModel;

public abstract class ReviewWritingRenewalItemLineWithMarginBinding extends ViewDataBinding {
  @Bindable
  protected ActionMediator topic;

  /**
   * The model type comes from the ai.write package rather than the presentation packages the other
   * imports use.
   */
  @Bindable
  protected ReviewWritingLineWithMarginUIModel model;

  /**
   * Only the base arguments are taken, because the layout exposes no named views to keep as
   * fields.
   */
  protected ReviewWritingRenewalItemLineWithMarginBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ReviewWritingRenewalItemLineWithMarginBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingRenewalItemLineWithMarginBinding bindViewWith(
      @NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from review_writing_renewal_item_line_with_margin, since that layout id
    // decides which binding is built.
    return (ReviewWritingRenewalItemLineWithMarginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_writing_renewal_item_line_with_margin);
  }

  @NonNull
  public static ReviewWritingRenewalItemLineWithMarginBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingRenewalItemLineWithMarginBinding inflateLayoutInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup) {
    // The default component is passed along, so adapters resolve as for any default binding.
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingRenewalItemLineWithMarginBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (ReviewWritingRenewalItemLineWithMarginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_renewal_item_line_with_margin, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewWritingRenewalItemLineWithMarginBinding inflateLayoutWith(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Returns a detached root with no parent layout params, so the caller must attach it.
    return (ReviewWritingRenewalItemLineWithMarginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_renewal_item_line_with_margin, null, false, bindingComponent);
  }

  @Nullable
  public ActionMediator getTopic() {
    return this.topic;
  }

  @Nullable
  public ReviewWritingLineWithMarginUIModel getModel() {
    return this.model;
  }

  public abstract void setTopic(@Nullable ActionMediator topic);

  /**
   * getModel reads the model field, so the implementation must store the argument there for it to
   * be returned.
   */
  public abstract void setModel(@Nullable ReviewWritingLineWithMarginUIModel model);
}
