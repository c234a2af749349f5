/*
 * Abstract base binding for the simple-notice layout, exposing its divider, icon and message views
 * as final fields plus one bindable model of type SimpleNoticeComponent. A concrete subclass
 * supplies the views through the constructor and implements setModel. getModel only returns what
 * that subclass stored in mModel. The static inflate and bind factories delegate to
 * ViewDataBinding, and each overload without a component substitutes
 * DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPdpComponentSimpleNoticeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Views are passed up by the concrete subclass; the local field count goes straight to
     * ViewDataBinding.
     */
    protected ViewPdpComponentSimpleNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelribex.design.z_components.divider.ZDividerHorizontal1 divider
        , android.widget.ImageView icon
        , android.widget.TextView message
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.message = message;
    }
    @NonNull
    public final com.pelribex.design.z_components.divider.ZDividerHorizontal1 divider;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView message;
    @Bindable
    protected app.pdp.notice.SimpleNoticeComponent mModel;
    @NonNull
    public static ViewPdpComponentSimpleNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPdpComponentSimpleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource produces a binding of this type.
        return (ViewPdpComponentSimpleNoticeBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_simple_notice, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static ViewPdpComponentSimpleNoticeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPdpComponentSimpleNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout resource and casts it to this
        // type.
        return (ViewPdpComponentSimpleNoticeBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.view_pdp_component_simple_notice);
    }

    @NonNull
    public static ViewPdpComponentSimpleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPdpComponentSimpleNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true.
        return (ViewPdpComponentSimpleNoticeBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_simple_notice, root, attachToRoot, component);
    }

    /**
     * Each concrete subclass decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable app.pdp.notice.SimpleNoticeComponent model);

    @Nullable
    public app.pdp.notice.SimpleNoticeComponent getModel() {
        return mModel;
    }

}
