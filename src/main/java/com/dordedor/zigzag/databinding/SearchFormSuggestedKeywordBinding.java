/*
 * Binds the view_ux_search_form_suggested_keyword layout and exposes a SearchFormContentHeaderView
 * and a RecyclerView for the keywords. It carries two nullable variables: a
 * UxSearchFormSuggestedKeywordUiModel and an ActionMediator handler. The bind and inflate
 * overloads all end in the base bind or inflateInternal with that layout id, and the shorter ones
 * supply DataBindingUtil's default component. The abstract setters leave storing the variables to
 * a subclass, and the getters return the @Bindable fields unchanged.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormContentHeaderView;

public abstract class SearchFormSuggestedKeywordBinding extends ViewDataBinding {
  /**
   * Non-null header view, assigned once in the constructor.
   */
  @androidx.annotation.NonNull
  public final SearchFormContentHeaderView contentHeaderView;

  /**
   * This class sets no adapter or layout manager on the keyword list, so they must be supplied
   * elsewhere.
   */
  @androidx.annotation.NonNull
  public final RecyclerView suggestedKeywordList;

  /**
   * Holds the data for this section. Null until a subclass stores it.
   */
  @Bindable
  protected UxSearchFormSuggestedKeywordUiModel searchFormModel;

  /**
   * Holds the ActionMediator, which is separate from the data model.
   */
  @Bindable
  protected ActionMediator handler;

  /**
   * The two view parameters have different types, so a swapped argument fails to compile.
   */
  protected SearchFormSuggestedKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchFormContentHeaderView contentHeaderView,
      RecyclerView suggestedKeywordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHeaderView = contentHeaderView;
    this.suggestedKeywordList = suggestedKeywordList;
  }

  public static SearchFormSuggestedKeywordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormSuggestedKeywordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from view_ux_search_form_suggested_keyword.
    return (SearchFormSuggestedKeywordBinding)bind(component, view, R.layout.view_ux_search_form_suggested_keyword);
  }

  @androidx.annotation.NonNull
  public static SearchFormSuggestedKeywordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchFormSuggestedKeywordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Passing true for attachToRoot adds the section to root. Passing false with a non-null root
    // only uses root for LayoutParams.
    return (SearchFormSuggestedKeywordBinding)inflateInternal(inflater, R.layout.view_ux_search_form_suggested_keyword, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static SearchFormSuggestedKeywordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchFormSuggestedKeywordBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates with a null root, so the returned view has no parent until the caller adds it.
    return (SearchFormSuggestedKeywordBinding)inflateInternal(inflater, R.layout.view_ux_search_form_suggested_keyword, null, false, component);
  }

  /**
   * Accepts null. It does not change the handler field.
   */
  public abstract void setSearchFormModel(
      @androidx.annotation.Nullable UxSearchFormSuggestedKeywordUiModel searchFormModel);

  /**
   * Independent of setSearchFormModel, since each setter targets its own field.
   */
  public abstract void setHandler(@androidx.annotation.Nullable ActionMediator handler);

  @androidx.annotation.Nullable
  public UxSearchFormSuggestedKeywordUiModel getSearchFormModel() {
    return searchFormModel;
  }

  @androidx.annotation.Nullable
  public ActionMediator getHandler() {
    // Returns null until a handler has been stored.
    return handler;
  }
}
