/*
 * Binds the review_list_item_empty layout to code, exposing its ZEmptyViewMedium and two bindable
 * values, an ItemClickHandler and a ReviewEmptyUIModel named review. Callers obtain it through
 * inflateView when creating a new view, or through bindView when the view already exists. They
 * then pass both values through the abstract setters, which a concrete subclass implements. The
 * getters just return the protected fields.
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
import com.dordedor.zigzag.presentation.model.ReviewListItem.ReviewEmptyUIModel;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewListItemEmptyBinding extends ViewDataBinding {

    /**
     * Final and set in the constructor, so code can configure the empty view directly without
     * looking it up by id.
     */
    @NonNull
    public final ZEmptyViewMedium emptyView;

    @Bindable
    protected ItemClickHandler item;
    @Bindable
    protected ReviewEmptyUIModel review;

    protected ReviewListItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ZEmptyViewMedium emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    public abstract void setItem(@Nullable ItemClickHandler item);

    public abstract void setReview(@Nullable ReviewEmptyUIModel review);

    @Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    @Nullable
    public ReviewEmptyUIModel getReview() {
        return review;
    }

    @NonNull
    public static ReviewListItemEmptyBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewListItemEmptyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the default binding component; the overloads that take an explicit component are
        // marked deprecated.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReviewListItemEmptyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_empty, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReviewListItemEmptyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_list_item_empty, null, false, component);
    }

    public static ReviewListItemEmptyBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemEmptyBinding bindView(@NonNull View v, @Nullable Object component) {
        // The layout id determines which binding class ViewDataBinding.bind builds, so v should be
        // the root of a view inflated from this layout.
        return (ReviewListItemEmptyBinding)ViewDataBinding.bind(component, v, R.layout.review_list_item_empty);
    }
}
