/*
 * Abstract base for the related_search_keyword_item layout's binding. It holds two bindable
 * values, an ActionMediator item and a KeywordUIModel, whose setters a subclass implements, and
 * the getters return the fields as stored. The static bind and inflate overloads fill in
 * DataBindingUtil's default component when none is given. They end in the library's bind or
 * inflateInternal with this layout and cast the result to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.KeywordListUIModel;

import actions.ActionMediator;

public abstract class RelatedSearchKeywordItemBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ActionMediator item;

  @Bindable
  protected KeywordListUIModel.KeywordUIModel keywordModel;

  protected RelatedSearchKeywordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass will register with the
    // parent.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ActionMediator item);

  @Nullable
  public ActionMediator getItem() {
    return item;
  }

  public abstract void setKeywordModel(@Nullable KeywordListUIModel.KeywordUIModel keywordModel);

  @Nullable
  public KeywordListUIModel.KeywordUIModel getKeywordModel() {
    return keywordModel;
  }

  public static RelatedSearchKeywordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelatedSearchKeywordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RelatedSearchKeywordItemBinding)bind(component, view, R.layout.related_search_keyword_item);
  }

  @NonNull
  public static RelatedSearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponentNoGroup, so the layout is inflated with no parent and not
    // attached.
    return inflateWithComponentNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelatedSearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToParent) {
    return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedSearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
    // If group is null there is nothing to attach to, so attachToParent has no effect.
    return (RelatedSearchKeywordItemBinding)inflateInternal(inflater, R.layout.related_search_keyword_item, group, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RelatedSearchKeywordItemBinding inflateWithComponentNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the item's root are not applied until the
    // caller adds the view to a container.
    return (RelatedSearchKeywordItemBinding)inflateInternal(inflater, R.layout.related_search_keyword_item, null, false, component);
  }
}
