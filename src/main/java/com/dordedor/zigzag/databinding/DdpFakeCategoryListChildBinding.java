/*
 * Abstract binding for the ddp_fake_category_list_child layout. Static inflate and bind entry
 * points create the concrete binding through the data-binding runtime and cast it to this type.
 * Subclasses supply setViewModel, which fills the bindable mViewModel that getViewModel returns.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dordedor.zigzag.R;

public abstract class DdpFakeCategoryListChildBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem mViewModel;

    protected DdpFakeCategoryListChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DdpFakeCategoryListChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil; the layout is inflated with
        // no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DdpFakeCategoryListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view gets no parent layout params;
        // the caller adds it to a hierarchy itself.
        return (DdpFakeCategoryListChildBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_fake_category_list_child, null, false, component);
    }
    @NonNull
    public static DdpFakeCategoryListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DdpFakeCategoryListChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; the cast holds because the
        // layout id selects this binding's concrete class.
        return (DdpFakeCategoryListChildBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ddp_fake_category_list_child, root, attachToRoot, component);
    }
    public static DdpFakeCategoryListChildBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DdpFakeCategoryListChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from ddp_fake_category_list_child instead of
        // inflating a new one.
        return (DdpFakeCategoryListChildBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.ddp_fake_category_list_child);
    }
    public abstract void setViewModel(@Nullable com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem ViewModel);
    @Nullable
    public com.dordedor.zigzag.presentation.ui.ddp.child.DDPFakeCategoryListChildItem getViewModel() {
        return mViewModel;
    }
}
