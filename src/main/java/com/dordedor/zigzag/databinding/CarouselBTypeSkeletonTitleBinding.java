/*
 * Binds the skeleton title layout for a catalog carousel. It exposes the layout's divider view and
 * a LiveData<Boolean> loading flag. The factories inflate or bind
 * R.layout.ddp_component_catalog_carousel_b_type_skeleton_title through ViewDataBinding and cast
 * the result. Because loading is a LiveData, the binding observes its changes only while a
 * LifecycleOwner is set on the binding through setLifecycleOwner; without one, later values posted
 * to it do not reach the views.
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
import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.R;

public abstract class CarouselBTypeSkeletonTitleBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    /**
     * Holds the LiveData itself, not its current Boolean. A null LiveData, or one with no value
     * yet, leaves the binding nothing to read for the loading state.
     */
    @Bindable
    protected LiveData<Boolean> loading;

    /**
     * Only the divider gets a field; every other view in the layout is reachable only through
     * getRoot. localFieldCount tells ViewDataBinding how many observed local fields, such as the
     * loading LiveData, to track.
     */
    protected CarouselBTypeSkeletonTitleBinding(Object obj, View view, int localFieldCount, View divider) {
        super(obj, view, localFieldCount);
        this.divider = divider;
    }

    public static CarouselBTypeSkeletonTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarouselBTypeSkeletonTitleBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on view having been inflated from the skeleton title layout.
        return (CarouselBTypeSkeletonTitleBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_catalog_carousel_b_type_skeleton_title);
    }

    @NonNull
    public static CarouselBTypeSkeletonTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CarouselBTypeSkeletonTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CarouselBTypeSkeletonTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The shared end point for the inflate overloads that take a parent. attachToParent
        // decides whether the root joins viewGroup or viewGroup only supplies layout parameters.
        return (CarouselBTypeSkeletonTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_catalog_carousel_b_type_skeleton_title, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static CarouselBTypeSkeletonTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (CarouselBTypeSkeletonTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_catalog_carousel_b_type_skeleton_title, null, false, obj);
    }

    @Nullable
    public LiveData<Boolean> getLoading() {
        return this.loading;
    }

    /**
     * A subclass supplies this method. Passing a different LiveData replaces which source is
     * observed, and passing null leaves no source at all.
     */
    public abstract void setLoading(@Nullable LiveData<Boolean> liveData);
}
