/*
 * Connects the search form segment keyword item layout to two bindable values, an ActionMediator
 * named keyword and a segment Item. It also keeps the container and two text views as final
 * fields. Values go in through the abstract setters and come back unchanged from the getters. The
 * inflate overloads build the layout and bind wraps an existing view, with the short overloads
 * supplying the default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormSegmentKeywordUIModel.Item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

/**
 * The view fields are fixed at construction, while the two bindable values can be replaced at any
 * time through their setters.
 */
public abstract class SearchFormSegmentKeywordItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final TextView countText;

  /**
   * Both bindable fields start null. Each setter changes only its own value.
   */
  @Bindable
  protected ActionMediator keyword;

  @Bindable
  protected Item segment;

  /**
   * The two TextView arguments share a type, so keywordText must come before countText to land in
   * the right fields.
   */
  protected SearchFormSegmentKeywordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView keywordText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.keywordText = keywordText;
    this.countText = countText;
  }

  /**
   * Abstract; the subclass stores the mediator and triggers rebinding of the views that use it.
   */
  public abstract void setKeyword(@Nullable ActionMediator keyword);

  @Nullable
  public ActionMediator getKeyword() {
    return keyword;
  }

  public abstract void setSegment(@Nullable Item segment);

  @Nullable
  public Item getSegment() {
    return segment;
  }

  @NonNull
  public static SearchFormSegmentKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormSegmentKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the keyword item layout into the optional parent, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<SearchFormSegmentKeywordItemBinding>inflateInternal(inflater, R.layout.search_form_segment_keyword_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFormSegmentKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormSegmentKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<SearchFormSegmentKeywordItemBinding>inflateInternal(inflater, R.layout.search_form_segment_keyword_item, null, false, component);
  }

  public static SearchFormSegmentKeywordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormSegmentKeywordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the search form segment keyword item layout.
    return (SearchFormSegmentKeywordItemBinding)bind(component, view, R.layout.search_form_segment_keyword_item);
  }
}
