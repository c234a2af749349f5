/*
 * Binds the review_list_item_divider_surface layout, which exposes no view fields and no bindable
 * variables, so the binding only wraps its root view. All the static overloads resolve to
 * ViewDataBinding.bind or inflateInternal with that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class ReviewListItemDividerSurfaceBinding extends ViewDataBinding {
    /**
     * Nothing beyond the root view and the field count is passed, since the layout declares no
     * id'd views for this class.
     */
    protected ReviewListItemDividerSurfaceBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * The default component is used; the view must be the root of
     * review_list_item_divider_surface.
     */
    public static ReviewListItemDividerSurfaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewListItemDividerSurfaceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReviewListItemDividerSurfaceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_list_item_divider_surface);
    }

    /**
     * Inflates without a parent: the root stays detached and its layout_ attributes go unresolved.
     */
    @NonNull
    public static ReviewListItemDividerSurfaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the root is added to viewGroup; otherwise viewGroup only
     * supplies layout params.
     */
    @NonNull
    public static ReviewListItemDividerSurfaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewListItemDividerSurfaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ReviewListItemDividerSurfaceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_list_item_divider_surface, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Equivalent to the four-argument form with a null parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ReviewListItemDividerSurfaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ReviewListItemDividerSurfaceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.review_list_item_divider_surface, null, false, bindingComponent);
    }
}
