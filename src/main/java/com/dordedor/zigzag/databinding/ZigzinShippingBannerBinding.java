/*
 * Abstract base binding for the shipping-banner layout, exposing its icon, title and description
 * views as final fields plus one bindable model of type PDPZigzinShippingBannerViewModel. A
 * concrete subclass supplies the views through the constructor and implements setModel, while
 * getModel returns the stored mModel. The static inflate and bind factories delegate to
 * ViewDataBinding, and each overload without a component argument substitutes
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

public abstract class ZigzinShippingBannerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The views come from the concrete subclass in icon, title, description order; the local field
     * count goes straight to ViewDataBinding.
     */
    protected ZigzinShippingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , com.pelribex.design.z_components.text.ZTextView title
        , android.widget.TextView description
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.description = description;
    }
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.pelribex.design.z_components.text.ZTextView title;
    @NonNull
    public final android.widget.TextView description;
    @Bindable
    protected com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerViewModel mModel;
    @NonNull
    public static ZigzinShippingBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZigzinShippingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource produces a binding of this type.
        return (ZigzinShippingBannerBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_zigzin_shipping_banner, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static ZigzinShippingBannerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZigzinShippingBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout resource and casts it to this
        // type.
        return (ZigzinShippingBannerBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.view_pdp_component_zigzin_shipping_banner);
    }

    @NonNull
    public static ZigzinShippingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZigzinShippingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is attached to root only when attachToRoot is true.
        return (ZigzinShippingBannerBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_zigzin_shipping_banner, root, attachToRoot, component);
    }

    /**
     * Each concrete subclass decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerViewModel model);

    @Nullable
    public com.dordedor.zigzag.presentation.ui.pdp.component.full_width_button_banner.PDPZigzinShippingBannerViewModel getModel() {
        return mModel;
    }

}
