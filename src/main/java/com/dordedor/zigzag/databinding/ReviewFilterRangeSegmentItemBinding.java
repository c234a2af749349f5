/*
 * Binds one range segment in a review filter list to a ReviewChipFilter view, a click handler and
 * a ReviewFilterRangeSegmentItemUIModel. The two bindable fields change only through abstract
 * setters, which the concrete binding for this layout implements. The getters return the stored
 * values, which are null until set. The overloads that take no component use DataBindingUtil's
 * default and delegate to the deprecated ones. Those reach ViewDataBinding with the range segment
 * layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.filter.option_list.ReviewChipFilter;
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewFilterRangeSegmentItemBinding extends ViewDataBinding {

    /**
     * Nullable and set separately from rangeModel, so neither field implies the other is present.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler option;
    /**
     * Model for the segment; null until setRangeModel is called.
     */
    @androidx.databinding.Bindable
    protected ReviewFilterRangeSegmentItemUIModel rangeModel;
    /**
     * The single view exposed; the segment is drawn by this chip filter view.
     */
    @androidx.annotation.NonNull
    public final ReviewChipFilter chipFilter;

    protected ReviewFilterRangeSegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ReviewChipFilter chipFilter
        ) {
        // Only stores chipFilter; both bindable fields start as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipFilter = chipFilter;
    }

    @androidx.annotation.NonNull
    public static ReviewFilterRangeSegmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewFilterRangeSegmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Returns the item detached, with no parent, so a list adapter can attach it itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_range_segment_item, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ReviewFilterRangeSegmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewFilterRangeSegmentItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // A true attachToRoot adds the view to root at once and needs root to be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_range_segment_item, root, attachToRoot, bindingComponent);
    }

    public static ReviewFilterRangeSegmentItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewFilterRangeSegmentItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of a view inflated from review_filter_range_segment_item; the
        // result is cast to this type.
        return (ReviewFilterRangeSegmentItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.review_filter_range_segment_item);
    }
    /**
     * Implemented by the concrete binding; null is a valid argument.
     */
    public abstract void setOption(@androidx.annotation.Nullable ItemClickHandler a);

    @androidx.annotation.Nullable
    public ItemClickHandler getOption() {
        return option;
    }
    /**
     * Implemented by the concrete binding; passing null leaves the segment with no model.
     */
    public abstract void setRangeModel(@androidx.annotation.Nullable ReviewFilterRangeSegmentItemUIModel a);

    @androidx.annotation.Nullable
    public ReviewFilterRangeSegmentItemUIModel getRangeModel() {
        return rangeModel;
    }
}
