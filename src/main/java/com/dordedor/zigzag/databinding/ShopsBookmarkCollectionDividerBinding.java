/*
 * Declares the binding type for the divider row in a shop bookmark collection list, a layout with
 * no variables and no view fields. Its static bind and inflate overloads all resolve to the same
 * layout id through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ShopsBookmarkCollectionDividerBinding extends ViewDataBinding {

    /**
     * Only forwards the component, root view and local field count, since there is nothing else to
     * store.
     */
    protected ShopsBookmarkCollectionDividerBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static ShopsBookmarkCollectionDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopsBookmarkCollectionDividerBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the binding built for an existing view of the divider layout to this type.
        return (ShopsBookmarkCollectionDividerBinding) ViewDataBinding.bind(obj, view, R.layout.shops_bookmark_collection_divider);
    }

    @NonNull
    public static ShopsBookmarkCollectionDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopsBookmarkCollectionDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the root is added to viewGroup or only takes its layout
        // parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopsBookmarkCollectionDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ShopsBookmarkCollectionDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shops_bookmark_collection_divider, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static ShopsBookmarkCollectionDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ShopsBookmarkCollectionDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shops_bookmark_collection_divider, null, false, obj);
    }
}
