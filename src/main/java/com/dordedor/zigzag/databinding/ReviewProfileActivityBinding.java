/*
 * Binds the review_profile_activity layout and keeps references to a back button, a
 * ZEmptyViewMedium, a DotLoaderView, a RecyclerView and a Toolbar. It carries two variables: a
 * LiveData<Boolean> named loading and a ReviewProfileViewModel. A caller inflates the layout or
 * wraps an existing root, then passes both variables in through the abstract setters. The
 * overloads without a component forward DataBindingUtil's default component to those that take
 * one, which call ViewDataBinding and cast the result.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.review.profile.ReviewProfileViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ReviewProfileActivityBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageButton backButton;
    @androidx.annotation.NonNull
    public final ZEmptyViewMedium emptyView;
    @androidx.annotation.NonNull
    public final DotLoaderView loaderView;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    /**
     * The field holds the LiveData object itself, not its value. If the layout reads it, changes
     * reach the views only after a lifecycle owner has been set on the binding.
     */
    @androidx.databinding.Bindable
    protected LiveData<Boolean> loading;
    /**
     * Null until assigned, like loading.
     */
    @androidx.databinding.Bindable
    protected ReviewProfileViewModel reviewProfileViewModel;

    /**
     * All five view references are final and assigned once, in the order the parameters are
     * listed.
     */
    protected ReviewProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton backButton, ZEmptyViewMedium emptyView, DotLoaderView loaderView,
            RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.loaderView = loaderView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ReviewProfileActivityBinding bind(@androidx.annotation.NonNull View view) {
        // The two-argument bind allows a null default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewProfileActivityBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view has to come from review_profile_activity, because ViewDataBinding resolves the
        // binding by that layout id before this cast.
        return (ReviewProfileActivityBinding) ViewDataBinding.bind(component, view, R.layout.review_profile_activity);
    }

    @androidx.annotation.NonNull
    public static ReviewProfileActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReviewProfileActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes viewGroup and attachToParent through unchanged and adds only the default
        // component.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewProfileActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (ReviewProfileActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_profile_activity, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewProfileActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout attributes are
        // dropped and the caller must give it layout parameters.
        return (ReviewProfileActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_profile_activity, null, false, component);
    }

    @androidx.annotation.Nullable
    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public abstract void setLoading(@androidx.annotation.Nullable LiveData<Boolean> loading);

    @androidx.annotation.Nullable
    public ReviewProfileViewModel getReviewProfileViewModel() {
        return reviewProfileViewModel;
    }

    /**
     * Null is permitted, and the concrete binding provides the body.
     */
    public abstract void setReviewProfileViewModel(@androidx.annotation.Nullable ReviewProfileViewModel reviewProfileViewModel);
}
