/*
 * Binds R.layout.review_list_item_filter_list_topic_item, which has one ReviewChipFilter view. It
 * holds two bound variables: an ItemClickHandler named topic and a FilterListItem.TopicUiModel
 * named filter. Each variable is read through its getter and written only through its abstract
 * setter. Instances come from an inflate overload or from bind, both of which pass this layout id
 * to ViewDataBinding.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter;
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemFilterListTopicItemBinding extends ViewDataBinding {
  /**
   * Both variables are null until a setter implementation stores them, so getTopic and getFilter
   * may return null, as their annotations allow.
   */
  @Bindable
  protected ItemClickHandler topic;

  @Bindable
  protected FilterListItem.TopicUiModel filter;

  @NonNull
  public final ReviewChipFilter chipFilter;

  /**
   * chipFilter is the only view passed in. It is stored once and, being final, is never
   * reassigned.
   */
  protected ReviewListItemFilterListTopicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReviewChipFilter chipFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipFilter = chipFilter;
  }

  /**
   * Abstract, so a subclass decides what happens on set. This class only reads the field back in
   * getTopic.
   */
  public abstract void setTopic(@Nullable ItemClickHandler topic);

  @Nullable
  public ItemClickHandler getTopic() {
    return topic;
  }

  public abstract void setFilter(@Nullable FilterListItem.TopicUiModel filter);

  @Nullable
  public FilterListItem.TopicUiModel getFilter() {
    return filter;
  }

  @NonNull
  public static ReviewListItemFilterListTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless DataBindingUtil.setDefaultComponent has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemFilterListTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListItemFilterListTopicItemBinding>inflateInternal(inflater, R.layout.review_list_item_filter_list_topic_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListItemFilterListTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemFilterListTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds getRoot() to its container.
    return ViewDataBinding.<ReviewListItemFilterListTopicItemBinding>inflateInternal(inflater, R.layout.review_list_item_filter_list_topic_item, null, false, component);
  }

  public static ReviewListItemFilterListTopicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemFilterListTopicItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result. view should be the root of a
    // review_list_item_filter_list_topic_item layout.
    return (ReviewListItemFilterListTopicItemBinding)bind(component, view, R.layout.review_list_item_filter_list_topic_item);
  }
}
