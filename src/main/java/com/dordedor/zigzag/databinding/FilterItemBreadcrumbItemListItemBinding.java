/*
 * Abstract binding for filter_item_breadcrumb_item_list_item with two bindable variables, a click
 * presenter and a breadcrumb item model, whose setters concrete subclasses implement. The static
 * inflate and bind methods route through ViewDataBinding, using the default binding component
 * unless one is passed, and cast the result.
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
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

/**
 * This class holds all bindings from filter_item_breadcrumb_item_list_item.xml
 */
public abstract class FilterItemBreadcrumbItemListItemBinding extends ViewDataBinding {
    @Bindable
    protected ItemClickHandler mPresenter;
    /**
     * The item type is the nested BreadcrumbItemUIModel of FilterItemUIModel, not the outer model.
     */
    @Bindable
    protected FilterItemUIModel.BreadcrumbItemUIModel mItem;

    /**
     * Only forwards to ViewDataBinding; the subclass passes how many observable slots it tracks.
     */
    protected FilterItemBreadcrumbItemListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@Nullable ItemClickHandler Presenter);

    @Nullable
    public ItemClickHandler getPresenter() {
        return mPresenter;
    }

    /**
     * Declared abstract; getItem returns whatever ends up in mItem.
     */
    public abstract void setItem(@Nullable FilterItemUIModel.BreadcrumbItemUIModel Item);

    @Nullable
    public FilterItemUIModel.BreadcrumbItemUIModel getItem() {
        return mItem;
    }

    @NonNull
    public static FilterItemBreadcrumbItemListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in DataBindingUtil's default component and defers to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterItemBreadcrumbItemListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FilterItemBreadcrumbItemListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_breadcrumb_item_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterItemBreadcrumbItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterItemBreadcrumbItemListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return (FilterItemBreadcrumbItemListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_breadcrumb_item_list_item, null, false, bindingComponent);
    }
    public static FilterItemBreadcrumbItemListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterItemBreadcrumbItemListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one; the cast
        // assumes that layout.
        return (FilterItemBreadcrumbItemListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.filter_item_breadcrumb_item_list_item);
    }
}
