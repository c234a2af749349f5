/*
 * Binds the epick_upload_selecting_style_fragment layout, giving access to its RecyclerView as
 * styleList and holding an EPickUploadStyleTagViewModel as a bindable variable. The getter returns
 * the stored view model; the setter is abstract and left to the concrete binding, which handles
 * rebinding. Inflate overloads without a component add DataBindingUtil's default and end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads end in
 * ViewDataBinding.bind in the same way.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagViewModel;

public abstract class EpickUploadSelectingStyleFragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Starts null. The getter returns whatever the concrete setter last stored.
     */
    @Bindable
    protected EPickUploadStyleTagViewModel styleViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView styleList;
    /**
     * The RecyclerView arrives already located in the inflated tree; _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected EpickUploadSelectingStyleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView styleList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.styleList = styleList;
    }
    public abstract void setStyleViewModel(@Nullable com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagViewModel styleViewModel);
    @Nullable
    public com.dordedor.zigzag.presentation.ui.epick.upload.style.EPickUploadStyleTagViewModel getStyleViewModel() {
        return styleViewModel;
    }
    @NonNull
    public static EpickUploadSelectingStyleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpickUploadSelectingStyleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EpickUploadSelectingStyleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpickUploadSelectingStyleFragmentBinding)androidx.databinding.ViewDataBinding.<EpickUploadSelectingStyleFragmentBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_selecting_style_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static EpickUploadSelectingStyleFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached root view, which the caller must
        // place in a hierarchy itself.
        return (EpickUploadSelectingStyleFragmentBinding)androidx.databinding.ViewDataBinding.<EpickUploadSelectingStyleFragmentBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_selecting_style_fragment, null, false, bindingComponent);
    }

    public static EpickUploadSelectingStyleFragmentBinding bind(@NonNull View view) {
        return bind( view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static EpickUploadSelectingStyleFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for view before the cast to this
        // type.
        return (EpickUploadSelectingStyleFragmentBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.epick_upload_selecting_style_fragment);
    }

}
