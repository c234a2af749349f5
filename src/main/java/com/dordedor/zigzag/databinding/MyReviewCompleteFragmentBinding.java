/*
 * Declares the typed view references and bindable variables for the my-review completion fragment
 * layout, and leaves the variable setters abstract. The static inflate overloads funnel into
 * inflateInternal with R.layout.my_review_complete_fragment, and the bind overloads attach to a
 * view that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.my_review.complete.MyReviewCompleteViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class MyReviewCompleteFragmentBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass resolved, so these references
     * stay fixed for the binding's lifetime.
     */
    @NonNull
    public final DotLoaderView loaderView;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ZEmptyViewMedium emptyView;
    @NonNull
    public final RecyclerView reviewList;
    /**
     * The getters only return the value last stored here; they do not observe the ViewModel or the
     * LiveData.
     */
    @Bindable
    protected MyReviewCompleteViewModel viewModel;
    @Bindable
    protected LiveData<Boolean> completed;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding will
     * register.
     */
    protected MyReviewCompleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DotLoaderView loaderView, ImageButton actionButton, ZEmptyViewMedium emptyView,
            RecyclerView reviewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderView = loaderView;
        this.actionButton = actionButton;
        this.emptyView = emptyView;
        this.reviewList = reviewList;
    }

    public abstract void setCompleted(@Nullable LiveData<Boolean> completed);

    @Nullable
    public LiveData<Boolean> getCompleted() {
        return completed;
    }

    public abstract void setViewModel(@Nullable MyReviewCompleteViewModel viewModel);

    @Nullable
    public MyReviewCompleteViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MyReviewCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return MyReviewCompleteFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyReviewCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return MyReviewCompleteFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyReviewCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this binding class to its XML; both inflate overloads that take a
        // component end up here.
        return ViewDataBinding.<MyReviewCompleteFragmentBinding>inflateInternal(inflater, R.layout.my_review_complete_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyReviewCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyReviewCompleteFragmentBinding>inflateInternal(inflater, R.layout.my_review_complete_fragment, null, false, component);
    }

    public static MyReviewCompleteFragmentBinding bind(@NonNull View view) {
        return MyReviewCompleteFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyReviewCompleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from my_review_complete_fragment.
        return (MyReviewCompleteFragmentBinding)bind(component, view, R.layout.my_review_complete_fragment);
    }
}
