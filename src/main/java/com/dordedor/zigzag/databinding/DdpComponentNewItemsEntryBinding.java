/*
 * Wraps the ddp_component_new_items_entry layout. Its only exposed view is a ComposeView, and it
 * declares no layout variables, so it has no setters or getters. An inflate overload inflates the
 * layout, and a bind overload wraps a view that is already inflated. Each overload passes the same
 * layout id to ViewDataBinding.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpComponentNewItemsEntryBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor. Content for this view is set through
     * ComposeView's own API, because nothing here sets it.
     */
    @androidx.annotation.NonNull
    public final ComposeView composeView;

    /**
     * The layout has no variables, but _localFieldCount is still passed to the base class
     * unchanged.
     */
    protected DdpComponentNewItemsEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public static DdpComponentNewItemsEntryBinding bind(@androidx.annotation.NonNull View view) {
        // The default DataBindingComponent is null unless one was registered with DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentNewItemsEntryBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (DdpComponentNewItemsEntryBinding)bind(component, view, R.layout.ddp_component_new_items_entry);
    }

    @androidx.annotation.NonNull
    public static DdpComponentNewItemsEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The public overload with no component calls the deprecated overload that takes a
        // component, passing in the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentNewItemsEntryBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, the root is added to the parent. When it is false, the
        // parent is used only to work out layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentNewItemsEntryBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding in one step, so composeView
        // is set before this returns.
        return (DdpComponentNewItemsEntryBinding)inflateInternal(inflater, R.layout.ddp_component_new_items_entry,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentNewItemsEntryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passes no parent and false, so the root keeps no XML layout parameters until a container
        // adds it.
        return (DdpComponentNewItemsEntryBinding)inflateInternal(inflater, R.layout.ddp_component_new_items_entry,
            null, false, component);
    }
}
