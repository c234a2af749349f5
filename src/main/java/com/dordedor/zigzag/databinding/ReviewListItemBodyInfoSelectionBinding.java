/*
 * Typed binding for review_list_item_body_info_selection: it exposes the body-info dropdown view
 * and holds two bindable values, an ItemClickHandler kept in selectionState and a
 * ReviewBodyInfoSelectionUIModel. Each value has its own abstract setter, implemented by a
 * concrete subclass, and a getter that returns the stored reference. The two values are stored
 * independently. All bind and inflate overloads route through ViewDataBinding with the layout id,
 * defaulting the binding component from DataBindingUtil.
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
import com.dordedor.zigzag.presentation.model.ReviewListItem;
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyInfoSelectionDropdownView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemBodyInfoSelectionBinding extends ViewDataBinding {
    @NonNull
    public final ReviewBodyInfoSelectionDropdownView bodyInfoDropdownView;

    @Bindable
    protected ItemClickHandler selectionState;

    @Bindable
    protected ReviewListItem.ReviewBodyInfoSelectionUIModel bodyInfoSelectionModel;

    /**
     * Only the dropdown view is passed in, and it is assigned once here.
     */
    protected ReviewListItemBodyInfoSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ReviewBodyInfoSelectionDropdownView bodyInfoDropdownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyInfoDropdownView = bodyInfoDropdownView;
    }

    public abstract void setSelectionState(@Nullable ItemClickHandler selectionState);

    @Nullable
    public ItemClickHandler getSelectionState() {
        return selectionState;
    }

    public abstract void setBodyInfoSelectionModel(@Nullable ReviewListItem.ReviewBodyInfoSelectionUIModel bodyInfoSelectionModel);

    @Nullable
    public ReviewListItem.ReviewBodyInfoSelectionUIModel getBodyInfoSelectionModel() {
        return bodyInfoSelectionModel;
    }

    /**
     * Binds an existing view with the default component.
     */
    public static ReviewListItemBodyInfoSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemBodyInfoSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from review_list_item_body_info_selection.
        return (ReviewListItemBodyInfoSelectionBinding)ViewDataBinding.bind(component, view, R.layout.review_list_item_body_info_selection);
    }

    @NonNull
    public static ReviewListItemBodyInfoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListItemBodyInfoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListItemBodyInfoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root. Either way, root
        // supplies its layout parameters.
        return (ReviewListItemBodyInfoSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_body_info_selection, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ReviewListItemBodyInfoSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the returned root unattached.
        return (ReviewListItemBodyInfoSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_body_info_selection, (ViewGroup)null, false, component);
    }
}
