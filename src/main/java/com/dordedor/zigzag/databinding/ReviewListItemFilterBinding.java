/*
 * Typed binding for review_list_item_filter: it exposes reset and apply buttons, three small check
 * boxes and the filter list view, and holds two bindable values, an ItemClickHandler in
 * selectionState and a ReviewFilterUIModel. Both values have abstract setters implemented by a
 * concrete subclass, and getters that return the stored references. The static bind and inflate
 * overloads all resolve through ViewDataBinding keyed to R.layout.review_list_item_filter, falling
 * back to DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.filter.ReviewListFilterListView;
import com.pelribex.design.z_components.control.check.normal.ZCheckBoxSmall;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button resetButton;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final ZCheckBoxSmall firstCheckBox;
    @NonNull
    public final ZCheckBoxSmall secondCheckBox;
    @NonNull
    public final ZCheckBoxSmall thirdCheckBox;
    @NonNull
    public final ReviewListFilterListView filterListView;

    @Bindable
    protected ItemClickHandler selectionState;

    @Bindable
    protected ReviewListItem.ReviewFilterUIModel filterModel;

    /**
     * Both buttons share one type and the three check boxes share another. Reordering them in the
     * subclass's call would still compile but attach the wrong views to these fields.
     */
    protected ReviewListItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button resetButton, Button applyButton, ZCheckBoxSmall firstCheckBox, ZCheckBoxSmall secondCheckBox, ZCheckBoxSmall thirdCheckBox, ReviewListFilterListView filterListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resetButton = resetButton;
        this.applyButton = applyButton;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.filterListView = filterListView;
    }

    public abstract void setSelectionState(@Nullable ItemClickHandler selectionState);

    @Nullable
    public ItemClickHandler getSelectionState() {
        return selectionState;
    }

    public abstract void setFilterModel(@Nullable ReviewListItem.ReviewFilterUIModel filterModel);

    @Nullable
    public ReviewListItem.ReviewFilterUIModel getFilterModel() {
        return filterModel;
    }

    /**
     * Binds an existing view with the default component.
     */
    public static ReviewListItemFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from review_list_item_filter for this cast to hold.
        return (ReviewListItemFilterBinding)ViewDataBinding.bind(component, view, R.layout.review_list_item_filter);
    }

    @NonNull
    public static ReviewListItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout parameters for the root even when attachToParent is
        // false.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ReviewListItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_filter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewListItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent to resolve layout parameters against.
        return (ReviewListItemFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_filter, (ViewGroup)null, false, component);
    }
}
