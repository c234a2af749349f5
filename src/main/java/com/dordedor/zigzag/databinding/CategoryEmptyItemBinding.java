/*
 * Wraps the ddp_component_category_empty_item layout without exposing any of its child views or
 * bindable variables. The only way in is through the bind and inflate factories, which pass the
 * layout id to ViewDataBinding and cast the result, leaving getRoot as the sole handle on the
 * views.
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

public abstract class CategoryEmptyItemBinding extends ViewDataBinding {
    /**
     * Stores no view fields. localFieldCount is still forwarded so ViewDataBinding can size its
     * observer table.
     */
    protected CategoryEmptyItemBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static CategoryEmptyItemBinding bind(@NonNull View view) {
        // Relies on the default DataBindingComponent, which is null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryEmptyItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on view coming from the category empty item layout.
        return (CategoryEmptyItemBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_category_empty_item);
    }

    @NonNull
    public static CategoryEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CategoryEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent false, viewGroup only supplies layout parameters and the caller adds
        // the root later.
        return (CategoryEmptyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_category_empty_item, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static CategoryEmptyItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root carries no parent LayoutParams until it is placed
        // into a container.
        return (CategoryEmptyItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_category_empty_item, null, false, obj);
    }
}
