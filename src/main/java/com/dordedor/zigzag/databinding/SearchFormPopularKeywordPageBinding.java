/*
 * Binds the search_form_popular_keyword_page layout, whose only exposed view is a keyword
 * RecyclerView, to a PopularKeywordPage model and an ActionMediator. inflate and bind resolve
 * R.layout.search_form_popular_keyword_page through ViewDataBinding and cast. The variables are
 * set through abstract setters implemented by the concrete subclass, and the getters return the
 * stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel;

import actions.ActionMediator;

public abstract class SearchFormPopularKeywordPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView keywordList;

  @Bindable
  protected UxSearchFormPopularKeywordUiModel.PopularKeywordPage keywordModel;

  /**
   * Named itemHandler like the ItemClickHandler variables of the other bindings, but typed
   * ActionMediator here. A handler written for those bindings fits this setter only if it is also
   * an ActionMediator.
   */
  @Bindable
  protected ActionMediator itemHandler;

  protected SearchFormPopularKeywordPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView keywordList) {
    // super runs first with component, root and observed-field count; then keywordList is fixed in
    // a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordList = keywordList;
  }

  public abstract void setKeywordModel(@Nullable UxSearchFormPopularKeywordUiModel.PopularKeywordPage keywordModel);

  @Nullable
  public UxSearchFormPopularKeywordUiModel.PopularKeywordPage getKeywordModel() {
    return keywordModel;
  }

  public abstract void setItemHandler(@Nullable ActionMediator itemHandler);

  @Nullable
  public ActionMediator getItemHandler() {
    return itemHandler;
  }

  @NonNull
  public static SearchFormPopularKeywordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, null unless registered, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFormPopularKeywordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchFormPopularKeywordPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_form_popular_keyword_page, null, false, component);
  }

  @NonNull
  public static SearchFormPopularKeywordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFormPopularKeywordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Pass attachToParent false where the container adds the view itself, as a RecyclerView does
    // with its items; true adds the root to parent.
    return (SearchFormPopularKeywordPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_form_popular_keyword_page, parent, attachToParent, component);
  }

  public static SearchFormPopularKeywordPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFormPopularKeywordPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFormPopularKeywordPageBinding) ViewDataBinding.bind(component, view, R.layout.search_form_popular_keyword_page);
  }
}
