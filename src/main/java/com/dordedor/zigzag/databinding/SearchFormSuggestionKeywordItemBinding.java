/*
 * Binds the search_form_suggestion_keyword_item layout. Its one exposed view is a
 * SearchFormSuggestKeywordChipShineView, and it holds two variables: an ActionMediator and a
 * SuggestedKeywordItemUiModel. A concrete subclass implements both setters and writes the
 * protected fields that the getters return, so each getter returns null until its variable is set.
 * The static factories either inflate the layout or wrap an existing view, and each passes this
 * layout's id to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.integrated_search.form.views.SearchFormSuggestKeywordChipShineView;

public abstract class SearchFormSuggestionKeywordItemBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor from the root's hierarchy.
     */
    @androidx.annotation.NonNull
    public final SearchFormSuggestKeywordChipShineView chipView;

    /**
     * Null until setViewData stores a value. It is independent of keyword.
     */
    @androidx.databinding.Bindable
    protected ActionMediator viewData;

    /**
     * Null until setKeyword stores a model. getKeyword returns whatever the subclass last wrote
     * here.
     */
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel keyword;

    /**
     * _localFieldCount is passed unchanged to the base class, which uses it to size its table of
     * observed fields.
     */
    protected SearchFormSuggestionKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SearchFormSuggestKeywordChipShineView chipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipView = chipView;
    }

    /**
     * Abstract, so the subclass stores the value and schedules a refresh. A null value is
     * accepted.
     */
    public abstract void setViewData(@androidx.annotation.Nullable ActionMediator viewData);

    @androidx.annotation.Nullable
    public ActionMediator getViewData() {
        return viewData;
    }

    /**
     * Accepts null, and setting it does not change viewData.
     */
    public abstract void setKeyword(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel keyword);

    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.model.UxSearchFormSuggestedKeywordUiModel.SuggestedKeywordItemUiModel getKeyword() {
        return keyword;
    }

    public static SearchFormSuggestionKeywordItemBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFormSuggestionKeywordItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast narrows the base ViewDataBinding to this type.
        return (SearchFormSuggestionKeywordItemBinding)bind(component, view, R.layout.search_form_suggestion_keyword_item);
    }

    @androidx.annotation.NonNull
    public static SearchFormSuggestionKeywordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The non-deprecated overload goes through the deprecated overload that takes a component,
        // passing in the default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchFormSuggestionKeywordItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent supplies layout parameters. When attachToParent is true, the root is also added
        // to the parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchFormSuggestionKeywordItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // Inflates the layout and builds the binding in one call, so chipView is set on return.
        return (SearchFormSuggestionKeywordItemBinding)inflateInternal(inflater, R.layout.search_form_suggestion_keyword_item,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchFormSuggestionKeywordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With no parent and no attaching, the root keeps no XML layout parameters until a
        // container adds it.
        return (SearchFormSuggestionKeywordItemBinding)inflateInternal(inflater, R.layout.search_form_suggestion_keyword_item,
            null, false, component);
    }
}
