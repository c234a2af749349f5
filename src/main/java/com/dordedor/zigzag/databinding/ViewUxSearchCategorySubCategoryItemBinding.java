/*
 * Binds the view_ux_search_category_sub_category_item layout, which exposes a single ZTextTabItem,
 * to two variables: an ItemClickHandler stored as searchViewModel and a
 * UxSearchResultCategoryFilterTabItem. An item is created by inflating the layout or by wrapping
 * its root. Both variables are then supplied through the abstract setters and read back through
 * the getters. The overloads without a component argument forward DataBindingUtil's default
 * component to the ones that call ViewDataBinding and cast.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.domain.model.UxSearchResultCategoryFilterTabItem;
import com.pelribex.design.z_components.tab.text.ZTextTabItem;

public abstract class ViewUxSearchCategorySubCategoryItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ZTextTabItem tabItem;
    /**
     * Starts null, and getSearchViewModel returns whatever has been stored here.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler searchViewModel;
    /**
     * Also null until assigned; it is a separate field from searchViewModel, with its own setter.
     */
    @androidx.databinding.Bindable
    protected UxSearchResultCategoryFilterTabItem filterTabItem;

    /**
     * Only the tab item is kept as a view reference; it is final and set here once.
     */
    protected ViewUxSearchCategorySubCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ZTextTabItem tabItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabItem = tabItem;
    }

    public static ViewUxSearchCategorySubCategoryItemBinding bind(@androidx.annotation.NonNull View view) {
        // Passes the default component, possibly null, to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxSearchCategorySubCategoryItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // view must be the root of the sub category item layout, because ViewDataBinding looks the
        // binding up by that id before the cast.
        return (ViewUxSearchCategorySubCategoryItemBinding) ViewDataBinding.bind(component, view, R.layout.view_ux_search_category_sub_category_item);
    }

    @androidx.annotation.NonNull
    public static ViewUxSearchCategorySubCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ViewUxSearchCategorySubCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with the same parent and attach flag, plus the default component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewUxSearchCategorySubCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (ViewUxSearchCategorySubCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_category_sub_category_item, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewUxSearchCategorySubCategoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the item root's layout attributes are dropped and whatever
        // adds it must assign layout parameters.
        return (ViewUxSearchCategorySubCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_search_category_sub_category_item, null, false, component);
    }

    @androidx.annotation.Nullable
    public ItemClickHandler getSearchViewModel() {
        return searchViewModel;
    }

    /**
     * Accepts null, and the concrete binding supplies the implementation.
     */
    public abstract void setSearchViewModel(@androidx.annotation.Nullable ItemClickHandler searchViewModel);

    @androidx.annotation.Nullable
    public UxSearchResultCategoryFilterTabItem getFilterTabItem() {
        return filterTabItem;
    }

    /**
     * Nullable like the handler; the annotation permits a null tab item.
     */
    public abstract void setFilterTabItem(@androidx.annotation.Nullable UxSearchResultCategoryFilterTabItem filterTabItem);
}
