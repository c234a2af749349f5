/*
 * Binds the review_list_item_filter_list_dropdown_item layout to a single ReviewChipFilter view
 * and to two bindable inputs: an ItemClickHandler and a FilterOption. An instance comes from an
 * inflate overload, which builds the view tree from that layout, or from bind, which wraps one
 * already built. Overloads without a component add DataBindingUtil's default component and
 * delegate. The abstract setViewModel and setItem, implemented in a subclass, carry data in, and
 * each getter returns its field as stored.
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
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter;
import com.dordedor.zigzag.presentation.ui.review.list.filter.FilterListItem.FilterOption;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemFilterListDropdownItemBinding extends ViewDataBinding {

    @NonNull
    public final ReviewChipFilter filter;

    /**
     * Starts as null; getViewModel and getItem return null until the matching setter's
     * implementation stores a value.
     */
    @Bindable
    protected ItemClickHandler mViewModel;

    @Bindable
    protected FilterOption mItem;

    /**
     * Passes _localFieldCount to ViewDataBinding for its observed-field tracking. filter is stored
     * in a final field, so it cannot be swapped later.
     */
    protected ReviewListItemFilterListDropdownItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ReviewChipFilter filter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
    }

    public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

    @Nullable
    public ItemClickHandler getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable FilterOption item);

    @Nullable
    public FilterOption getItem() {
        return mItem;
    }

    @NonNull
    public static ReviewListItemFilterListDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListItemFilterListDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps LayoutInflater's meaning for root and attachToRoot:
        // the view is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewListItemFilterListDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                                      @Nullable Object component) {
        // This and the next method inflate review_list_item_filter_list_dropdown_item. The variant
        // without a parent passes a null root and false.
        return ViewDataBinding.<ReviewListItemFilterListDropdownItemBinding>inflateInternal(inflater, R.layout.review_list_item_filter_list_dropdown_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReviewListItemFilterListDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                      @Nullable Object component) {
        return ViewDataBinding.<ReviewListItemFilterListDropdownItemBinding>inflateInternal(inflater, R.layout.review_list_item_filter_list_dropdown_item, null, false, component);
    }

    public static ReviewListItemFilterListDropdownItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemFilterListDropdownItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing tree and casts the result, which assumes view is the root of this same
        // layout.
        return (ReviewListItemFilterListDropdownItemBinding)ViewDataBinding.bind(component, view, R.layout.review_list_item_filter_list_dropdown_item);
    }
}
