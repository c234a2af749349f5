/*
 * Binds one layout that exposes no individual view fields, only the root kept by the superclass,
 * together with two bindable inputs: an ActionMediator handler and a popular keyword item. Both
 * inputs have abstract setters implemented by the concrete subclass and getters that return the
 * stored fields. The static inflate and bind factories resolve to one layout id. They fall back to
 * DataBindingUtil's default component when none is given.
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
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel;

public abstract class SearchFormPopularKeywordItemBinding extends ViewDataBinding {
  @Bindable
  protected ActionMediator handler;

  /**
   * This nested PopularKeywordItem type, like handler, stays null until the subclass setter
   * assigns it.
   */
  @Bindable
  protected UxSearchFormPopularKeywordUiModel.PopularKeywordItem keywordItem;

  /**
   * No view references are passed in, so the superclass's root is the only view handle this
   * binding offers.
   */
  protected SearchFormPopularKeywordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable ActionMediator handler);

  @Nullable
  public ActionMediator getHandler() {
    return handler;
  }

  public abstract void setKeywordItem(@Nullable UxSearchFormPopularKeywordUiModel.PopularKeywordItem keywordItem);

  @Nullable
  public UxSearchFormPopularKeywordUiModel.PopularKeywordItem getKeywordItem() {
    return keywordItem;
  }

  @NonNull
  public static SearchFormPopularKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFormPopularKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards the default component to the four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormPopularKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFormPopularKeywordItemBinding>inflateInternal(inflater, R.layout.search_form_popular_keyword_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFormPopularKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout attributes yield no LayoutParams until the view is
    // added somewhere.
    return ViewDataBinding.<SearchFormPopularKeywordItemBinding>inflateInternal(inflater, R.layout.search_form_popular_keyword_item, null, false, component);
  }

  public static SearchFormPopularKeywordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormPopularKeywordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an existing view tree from this layout; nothing new is inflated.
    return (SearchFormPopularKeywordItemBinding)bind(component, view, R.layout.search_form_popular_keyword_item);
  }
}
