/*
 * Inflates or binds the epick_upload_add_product_tab_item layout and exposes its one TextView as
 * tabTitle. The inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * the bind overloads end in ViewDataBinding.bind; in both cases the result is cast back to this
 * abstract type. Overloads that take no component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that does.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EpickUploadAddProductTabItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tabTitle;
    /**
     * A concrete subclass calls this with the TextView already located in the inflated tree;
     * _localFieldCount tells the base class how many observable fields it will track.
     */
    protected EpickUploadAddProductTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tabTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
    }
    @NonNull
    public static EpickUploadAddProductTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpickUploadAddProductTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpickUploadAddProductTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. A null root with false
        // gives a detached view, which is what the two-argument overload below asks for.
        return (EpickUploadAddProductTabItemBinding)androidx.databinding.ViewDataBinding.<EpickUploadAddProductTabItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_add_product_tab_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static EpickUploadAddProductTabItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EpickUploadAddProductTabItemBinding)androidx.databinding.ViewDataBinding.<EpickUploadAddProductTabItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_add_product_tab_item, null, false, bindingComponent);
    }

    public static EpickUploadAddProductTabItemBinding bind(@NonNull View view) {
        return bind( view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static EpickUploadAddProductTabItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for view, and the result is
        // cast to this type.
        return (EpickUploadAddProductTabItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.epick_upload_add_product_tab_item);
    }

}
