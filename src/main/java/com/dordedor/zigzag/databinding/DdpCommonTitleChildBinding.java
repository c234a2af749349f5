/*
 * Binds the ddp_common_title_child layout, which exposes one TextView, to a CommonTitleChild
 * variable. Instances come from inflating the layout or from wrapping an existing root. The
 * overloads without a component argument fill in the default component and forward to ones that
 * take it, and those call ViewDataBinding and cast. The title model is supplied afterwards through
 * setTitleViewModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.child.CommonTitleChild;

public abstract class DdpCommonTitleChildBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleText;
    /**
     * Holds null until assigned, so readers of getTitleViewModel must allow for null.
     */
    @androidx.databinding.Bindable
    protected CommonTitleChild titleViewModel;

    protected DdpCommonTitleChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The TextView reference is final and set once here, so it always points at the view
        // passed to this constructor.
        this.titleText = titleText;
    }

    public static DdpCommonTitleChildBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpCommonTitleChildBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // Casts whatever ViewDataBinding maps to ddp_common_title_child, so view is expected to be
        // the root of that layout.
        return (DdpCommonTitleChildBinding) ViewDataBinding.bind(component, view, R.layout.ddp_common_title_child);
    }

    @androidx.annotation.NonNull
    public static DdpCommonTitleChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpCommonTitleChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpCommonTitleChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // If attachToParent is true, the root is added to viewGroup at once. If it is false,
        // viewGroup only supplies layout parameters and the caller does the adding.
        return (DdpCommonTitleChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_common_title_child, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpCommonTitleChildBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (DdpCommonTitleChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_common_title_child, null, false, component);
    }

    @androidx.annotation.Nullable
    public CommonTitleChild getTitleViewModel() {
        return titleViewModel;
    }

    /**
     * Abstract, so each concrete binding provides the body; the annotation allows null.
     */
    public abstract void setTitleViewModel(@androidx.annotation.Nullable CommonTitleChild titleViewModel);
}
