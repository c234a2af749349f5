/*
 * Binds the review_topic_list_item layout to two variables: an ActionMediator called topic and a
 * ReviewTopicListItemUIModel. The class declares no view fields, so child views are reachable only
 * through the root. Each variable has a getter that reads its protected field and an abstract
 * setter that a concrete subclass implements.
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
import com.dordedor.zigzag.presentation.model.ReviewTopicListItemUIModel;

public abstract class ReviewTopicListItemBinding extends ViewDataBinding {
  /**
   * Holds the ActionMediator read by getTopic. It is null until a topic is set.
   */
  @Bindable
  protected ActionMediator topic;

  @Bindable
  protected ReviewTopicListItemUIModel model;

  /**
   * Only the component, root and local field count go up to ViewDataBinding, because this layout
   * exposes no named child views.
   */
  protected ReviewTopicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ReviewTopicListItemBinding bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewTopicListItemBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id must be review_topic_list_item for the result to be this binding type.
    return (ReviewTopicListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_topic_list_item);
  }

  @NonNull
  public static ReviewTopicListItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewTopicListItemBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToGroup) {
    return inflateLayoutInGroupWith(inflater, container, attachToGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReviewTopicListItemBinding inflateLayoutInGroupWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToGroup, @Nullable Object bindingComponent) {
    return (ReviewTopicListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_topic_list_item, container, attachToGroup, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ReviewTopicListItemBinding inflateLayoutWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns the root unattached, with no parent layout params, so the caller places it in a
    // parent.
    return (ReviewTopicListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_topic_list_item, null, false, bindingComponent);
  }

  @Nullable
  public ActionMediator getTopic() {
    return this.topic;
  }

  @Nullable
  public ReviewTopicListItemUIModel getModel() {
    return this.model;
  }

  /**
   * getTopic and getModel read the protected fields, so an implementation of either setter must
   * store its argument there for the getters to return it.
   */
  public abstract void setTopic(@Nullable ActionMediator topic);

  public abstract void setModel(@Nullable ReviewTopicListItemUIModel model);
}
