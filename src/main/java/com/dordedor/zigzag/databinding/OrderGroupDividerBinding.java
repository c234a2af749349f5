/*
 * Gives the order-group divider layout a binding type with no view references and no variables, so
 * it is used only to inflate that layout or attach to it. Every inflate overload reaches
 * inflateInternal with R.layout.order_group_divider, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class OrderGroupDividerBinding extends ViewDataBinding {
    /**
     * Only forwards to the base constructor; with no fields and no variables there is nothing to
     * bind.
     */
    protected OrderGroupDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static OrderGroupDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return OrderGroupDividerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderGroupDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return OrderGroupDividerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderGroupDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderGroupDividerBinding>inflateInternal(inflater, R.layout.order_group_divider, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static OrderGroupDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the returned root view is detached.
        return ViewDataBinding.<OrderGroupDividerBinding>inflateInternal(inflater, R.layout.order_group_divider, null, false, component);
    }

    public static OrderGroupDividerBinding bind(@NonNull View view) {
        return OrderGroupDividerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderGroupDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from order_group_divider.
        return (OrderGroupDividerBinding)bind(component, view, R.layout.order_group_divider);
    }
}
