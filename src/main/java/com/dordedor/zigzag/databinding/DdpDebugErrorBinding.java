/*
 * Inflates or attaches the ddp_debug_error layout and returns it as a DdpDebugErrorBinding that
 * carries one DDPErrorItem view model. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * this layout id. The shorter overloads fill in DataBindingUtil's default component.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.DDPErrorItem;

/**
 * Abstract, so a concrete subclass supplies setViewModel and the layout's actual view bindings.
 * Callers get instances through the static factories.
 */
public abstract class DdpDebugErrorBinding extends ViewDataBinding {

    @NonNull
    public static DdpDebugErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the overload that passes a null root and attachToRoot false, so the inflated
        // view is not added to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdpDebugErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DdpDebugErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class registered for
        // ddp_debug_error.
        return ((DdpDebugErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_debug_error, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static DdpDebugErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((DdpDebugErrorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ddp_debug_error, null, false, bindingComponent));
    }

    public static DdpDebugErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpDebugErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return ((DdpDebugErrorBinding)ViewDataBinding.bind(component, view, R.layout.ddp_debug_error));
    }

    protected DdpDebugErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DDPErrorItem viewModel);

    @Nullable
    public DDPErrorItem getViewModel() {
        // Returns the protected field below, which stays null until something assigns it.
        return viewModel;
    }

    /**
     * Marked bindable so a change to this property can be reported with notifyPropertyChanged.
     */
    @Bindable
    protected DDPErrorItem viewModel;
}
