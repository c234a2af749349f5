/*
 * Binding base for the review filter range layout, exposing a close button, a container, a
 * RecyclerView, a slider view and a title. It holds three @Bindable variables: a presenter, a
 * listener and a view model. Their setters are abstract and left to the concrete binding, and
 * their getters return whatever was last stored. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.review_filter_range and
 * cast the result to this type. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.binding.ViewBindingCallback;
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel;
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterZSliderView;

public abstract class ReviewFilterRangeBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding's setter can store the value before scheduling a rebind.
     */
    @Bindable
    protected ViewBindingCallback presenter;
    @Bindable
    protected ActionMediator listener;
    @Bindable
    protected ReviewFilterListUIModel.ReviewFilterRangeUIModel viewModel;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ReviewFilterZSliderView slider;
    @NonNull
    public final TextView titleView;

    /**
     * The five views arrive already found by the concrete binding and are kept final, so they stay
     * fixed for the binding's lifetime.
     */
    protected ReviewFilterRangeBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, LinearLayout container, RecyclerView recyclerView, ReviewFilterZSliderView slider, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.slider = slider;
        this.titleView = titleView;
    }

    /**
     * The getter only reads the field that an implementation of this setter fills; calling the
     * getter triggers no binding work.
     */
    public abstract void setListener(@Nullable ActionMediator listener);

    public abstract void setViewModel(@Nullable ReviewFilterListUIModel.ReviewFilterRangeUIModel viewModel);

    public abstract void setPresenter(@Nullable ViewBindingCallback presenter);

    @Nullable
    public ActionMediator getListener() {
        return this.listener;
    }

    @Nullable
    public ReviewFilterListUIModel.ReviewFilterRangeUIModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public ViewBindingCallback getPresenter() {
        return this.presenter;
    }

    @NonNull
    public static ReviewFilterRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewFilterRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the concrete binding generated for this layout; the cast holds because the
        // layout id fixes which binding class is created.
        return (ReviewFilterRangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_range, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReviewFilterRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReviewFilterRangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_filter_range, null, false, bindingComponent);
    }

    public static ReviewFilterRangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewFilterRangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, so the views come from that existing
        // hierarchy instead of a new inflation.
        return (ReviewFilterRangeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_filter_range);
    }
}
