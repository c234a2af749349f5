/*
 * Abstract base binding for the lowest-price sub-content layout, exposing its button and text
 * views as final fields that a concrete subclass passes up through the constructor. It declares no
 * bindable variables. The static inflate and bind factories delegate to ViewDataBinding, and each
 * overload without a component argument substitutes DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBenefitSummaryLowestPriceSubContentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The view arguments come from the concrete subclass, and the local field count goes straight
     * to ViewDataBinding.
     */
    protected PriceBenefitSummaryLowestPriceSubContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelribex.design.ks_components.button.KSButton button
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.text = text;
    }
    @NonNull
    public final com.pelribex.design.ks_components.button.KSButton button;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public static PriceBenefitSummaryLowestPriceSubContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceBenefitSummaryLowestPriceSubContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource produces a binding of this type.
        return (PriceBenefitSummaryLowestPriceSubContentBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_price_benefit_summary_lowest_price_sub_content, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; the default component is used.
     */
    public static PriceBenefitSummaryLowestPriceSubContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceBenefitSummaryLowestPriceSubContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view by this layout resource and casts it to this
        // type.
        return (PriceBenefitSummaryLowestPriceSubContentBinding)ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.view_pdp_component_price_benefit_summary_lowest_price_sub_content);
    }

    @NonNull
    public static PriceBenefitSummaryLowestPriceSubContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceBenefitSummaryLowestPriceSubContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged, so the new view is attached only
        // when attachToRoot is true.
        return (PriceBenefitSummaryLowestPriceSubContentBinding)ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_price_benefit_summary_lowest_price_sub_content, root, attachToRoot, component);
    }

}
