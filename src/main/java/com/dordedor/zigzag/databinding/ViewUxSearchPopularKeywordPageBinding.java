/*
 * Binds the view_ux_search_popular_keyword_page layout, which exposes one RecyclerView, to an
 * ActionMediator stored as searchViewModel and to a
 * UxSearchFormPopularKeywordUiModel.PopularKeywordPage. It is built by inflating the layout or by
 * wrapping an existing root. The overloads without a component hand the default component to the
 * overloads that call ViewDataBinding and cast. The two variables are then passed in through their
 * abstract setters and read back with the getters, which return null until a value is stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.UxSearchFormPopularKeywordUiModel;

public abstract class ViewUxSearchPopularKeywordPageBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.databinding.Bindable
    protected ActionMediator searchViewModel;
    /**
     * Holds one PopularKeywordPage, the nested type of UxSearchFormPopularKeywordUiModel, rather
     * than the whole outer model.
     */
    @androidx.databinding.Bindable
    protected UxSearchFormPopularKeywordUiModel.PopularKeywordPage keywordModel;

    /**
     * The RecyclerView reference is final, so it is fixed once the constructor runs.
     */
    protected ViewUxSearchPopularKeywordPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ViewUxSearchPopularKeywordPageBinding bind(@androidx.annotation.NonNull View view) {
        // Supplies the default component, which may be null, to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxSearchPopularKeywordPageBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The binding is resolved by the popular keyword page layout id, so view should be that
        // layout's root.
        return (ViewUxSearchPopularKeywordPageBinding) ViewDataBinding.bind(component, view, R.layout.view_ux_search_popular_keyword_page);
    }

    @androidx.annotation.NonNull
    public static ViewUxSearchPopularKeywordPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewUxSearchPopularKeywordPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Keeps viewGroup and attachToParent as given and adds the default component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewUxSearchPopularKeywordPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // With attachToParent false, viewGroup is used only to build layout parameters for the
        // root.
        return (ViewUxSearchPopularKeywordPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_popular_keyword_page, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewUxSearchPopularKeywordPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is given, so the returned root is detached and gets no layout parameters from
        // its XML attributes.
        return (ViewUxSearchPopularKeywordPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_popular_keyword_page, null, false, component);
    }

    @androidx.annotation.Nullable
    public ActionMediator getSearchViewModel() {
        return searchViewModel;
    }

    /**
     * Nullable; the body comes from the concrete binding.
     */
    public abstract void setSearchViewModel(@androidx.annotation.Nullable ActionMediator searchViewModel);

    @androidx.annotation.Nullable
    public UxSearchFormPopularKeywordUiModel.PopularKeywordPage getKeywordModel() {
        return keywordModel;
    }

    /**
     * Nullable as well, and implemented by the concrete binding.
     */
    public abstract void setKeywordModel(@androidx.annotation.Nullable UxSearchFormPopularKeywordUiModel.PopularKeywordPage keywordModel);
}
