/*
 * Binds the review_writing_complete_reviewable_list layout, exposing a primary button, a
 * RecyclerView, and title and subtitle texts. It also carries an ActionMediator topic and a
 * CompleteReviewableListUIModel. Instances come only from the static factories, which bind or
 * inflate with this layout id and cast the result. The four view references are fixed at
 * construction. The two variables sit in protected fields that the getters read and that the
 * abstract setters, implemented in a subclass, fill.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.writing.complete.CompleteReviewableListUIModel;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;

public abstract class ReviewWritingCompleteReviewableListBinding extends ViewDataBinding {
  @NonNull
  public final ZButtonPrimaryMedium button;

  /**
   * No adapter or layout manager is assigned here, so whoever holds the binding must supply them
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected ActionMediator topic;

  @Bindable
  protected CompleteReviewableListUIModel model;

  /**
   * The views arrive in the order button, recyclerView, titleText, subtitleText, and each is
   * stored in the field of the same name. Reordering the parameters would cross-wire the fields.
   */
  protected ReviewWritingCompleteReviewableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZButtonPrimaryMedium button, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ReviewWritingCompleteReviewableListBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewWritingCompleteReviewableListBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A non-null bindingComponent lets binding adapters come from that component instead of the
    // default.
    return (ReviewWritingCompleteReviewableListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_writing_complete_reviewable_list);
  }

  @NonNull
  public static ReviewWritingCompleteReviewableListBinding inflateLayout(
      @NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewWritingCompleteReviewableListBinding inflateLayoutInGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup) {
    // With a null container, attachToGroup has no effect and the root comes back detached.
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteReviewableListBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (ReviewWritingCompleteReviewableListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_reviewable_list, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewWritingCompleteReviewableListBinding inflateLayoutWith(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false attach: the root is returned unattached and without parent layout
    // params.
    return (ReviewWritingCompleteReviewableListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_reviewable_list, null, false, bindingComponent);
  }

  @Nullable
  public ActionMediator getTopic() {
    return this.topic;
  }

  @Nullable
  public CompleteReviewableListUIModel getModel() {
    return this.model;
  }

  /**
   * getTopic reads the topic field directly, so the implementing setter must write that field.
   */
  public abstract void setTopic(@Nullable ActionMediator topic);

  public abstract void setModel(@Nullable CompleteReviewableListUIModel model);
}
