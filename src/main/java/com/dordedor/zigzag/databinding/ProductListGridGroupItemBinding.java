/*
 * Abstract binding for the product-list grid group item layout, exposing its single RecyclerView
 * and declaring no bindable variables. Static factories either inflate that layout or wrap an
 * already inflated view. Each overload without a component delegates to the default component from
 * DataBindingUtil.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;

public abstract class ProductListGridGroupItemBinding extends ViewDataBinding {


    // views.
    @NonNull public final RecyclerView recyclerView;

    protected ProductListGridGroupItemBinding(Object bindingComponent, View rootView,
                                int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ProductListGridGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root of the XML are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductListGridGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the caller has to add the returned root to a
        // view tree itself.
        return (ProductListGridGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_product_list_grid_group_item, null,
                false, bindingComponent);
    }

    @NonNull
    public static ProductListGridGroupItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument form, using the default binding component.
        return inflateWithGroup(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductListGridGroupItemBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // When attachToParent is true the root is added to viewGroup immediately. A RecyclerView
        // adapter usually passes false and lets the list attach the row.
        return (ProductListGridGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_product_list_grid_group_item, viewGroup,
                attachToParent, bindingComponent);
    }

    public static ProductListGridGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductListGridGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds if the view is the root of the grid group item layout.
        return (ProductListGridGroupItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_product_list_grid_group_item);
    }

}
