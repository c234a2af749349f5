/*
 * Declares the abstract binding for the short-form carousel skeleton layout, exposing its included
 * header skeleton binding and three placeholder views as final fields. Its static inflate and bind
 * helpers all resolve to the ddp_component_short_form_carousel_skeleton layout. The variants
 * without a component argument forward to DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShortFormCarouselSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final DdpChildHeaderSkeletonBinding includedLayout;

    @NonNull
    public final View firstSkeleton;

    @NonNull
    public final View secondSkeleton;

    @NonNull
    public final View thirdSkeleton;

    /**
     * Subclasses pass in the views they located; each field is assigned once here and never
     * changes afterwards.
     */
    protected ShortFormCarouselSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DdpChildHeaderSkeletonBinding includedLayout
        , View firstSkeleton
        , View secondSkeleton
        , View thirdSkeleton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        this.firstSkeleton = firstSkeleton;
        this.secondSkeleton = secondSkeleton;
        this.thirdSkeleton = thirdSkeleton;
    }

    @NonNull
    public static ShortFormCarouselSkeletonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortFormCarouselSkeletonBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // The cast depends on this layout resource producing a binding of this type.
        return (ShortFormCarouselSkeletonBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_short_form_carousel_skeleton, null, false, bindingComponent);
    }

    @NonNull
    public static ShortFormCarouselSkeletonBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Forwards the parent and attach choice unchanged; with attachToParent true, the root is
        // added to the parent during inflation.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShortFormCarouselSkeletonBinding inflateWithParentAndComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        return (ShortFormCarouselSkeletonBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.ddp_component_short_form_carousel_skeleton, parent, attachToParent, bindingComponent);
    }

    public static ShortFormCarouselSkeletonBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShortFormCarouselSkeletonBinding bindWithComponent(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds a view that has already been inflated; the view must come from this same layout
        // for the cast to succeed.
        return (ShortFormCarouselSkeletonBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.ddp_component_short_form_carousel_skeleton);
    }
}
