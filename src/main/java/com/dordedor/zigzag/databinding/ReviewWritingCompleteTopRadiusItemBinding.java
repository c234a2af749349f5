/*
 * Wraps the review_writing_complete_top_radius_item layout and declares neither child views nor
 * variables, so callers work with the root returned by getRoot. Bindings come either from
 * inflating the layout or from attaching to a view already inflated from it. Each overload that
 * lacks a component argument supplies the default one and delegates.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ReviewWritingCompleteTopRadiusItemBinding extends ViewDataBinding {
    /**
     * Forwards its three arguments to ViewDataBinding and keeps nothing of its own.
     */
    protected ReviewWritingCompleteTopRadiusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ReviewWritingCompleteTopRadiusItemBinding bind(@androidx.annotation.NonNull View view) {
        // The default component can be null when none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewWritingCompleteTopRadiusItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Resolves the binding by the top radius layout id and casts it, so view should be that
        // layout's root.
        return (ReviewWritingCompleteTopRadiusItemBinding) ViewDataBinding.bind(component, view, R.layout.review_writing_complete_top_radius_item);
    }

    @androidx.annotation.NonNull
    public static ReviewWritingCompleteTopRadiusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ReviewWritingCompleteTopRadiusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout parameters, and attachToParent decides whether the root is
        // also added to it.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewWritingCompleteTopRadiusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (ReviewWritingCompleteTopRadiusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_top_radius_item, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ReviewWritingCompleteTopRadiusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Returns a detached root whose layout attributes were ignored because no parent was
        // given.
        return (ReviewWritingCompleteTopRadiusItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_writing_complete_top_radius_item, null, false, component);
    }
}
