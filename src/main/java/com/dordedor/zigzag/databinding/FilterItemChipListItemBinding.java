/*
 * Binds the filter_item_chip_list_item layout: a title TextView and a SearchFilterItemRecyclerView
 * chip list, plus two bindable variables, an ActionMediator event handler and a ChipListUIModel
 * filter item. Getters return the stored fields. Setters are abstract, so the concrete binding
 * stores the value and triggers rebinding. Inflate overloads add DataBindingUtil's default
 * component when none is given and end in ViewDataBinding.inflateInternal with this layout id;
 * bind overloads end in ViewDataBinding.bind.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FilterItemChipListItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected actions.ActionMediator eventHandler;
    @Bindable
    protected com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipListUIModel filterItem;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView chipList;
    /**
     * Views arrive in the order chipList, then title, which differs from the field declarations; a
     * subclass must pass them in this order.
     */
    protected FilterItemChipListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dordedor.zigzag.presentation.ui.search_filter.widget.SearchFilterItemRecyclerView chipList
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipList = chipList;
        this.title = title;
    }
    /**
     * Abstract: the concrete binding stores the handler and decides which dirty bit it sets before
     * rebinding.
     */
    public abstract void setEventHandler(@Nullable actions.ActionMediator eventHandler);
    @Nullable
    public actions.ActionMediator getEventHandler() {
        return eventHandler;
    }
    /**
     * Same contract as setEventHandler. A null filter item is allowed by the annotation.
     */
    public abstract void setFilterItem(@Nullable com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipListUIModel filterItem);
    @Nullable
    public com.dordedor.zigzag.presentation.model.FilterItemUIModel.ChipListUIModel getFilterItem() {
        return filterItem;
    }
    @NonNull
    public static FilterItemChipListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterItemChipListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The root is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FilterItemChipListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FilterItemChipListItemBinding)androidx.databinding.ViewDataBinding.<FilterItemChipListItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.filter_item_chip_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FilterItemChipListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached.
        return (FilterItemChipListItemBinding)androidx.databinding.ViewDataBinding.<FilterItemChipListItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.filter_item_chip_list_item, null, false, bindingComponent);
    }

    public static FilterItemChipListItemBinding bind(@NonNull View view) {
        return bind( view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static FilterItemChipListItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of this layout; the library builds the binding for the
        // given layout id and the result is cast to this type.
        return (FilterItemChipListItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.filter_item_chip_list_item);
    }

}
