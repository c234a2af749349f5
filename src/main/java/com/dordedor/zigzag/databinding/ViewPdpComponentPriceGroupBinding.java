/*
 * Base binding for the view_pdp_component_price_group layout. It holds ten view references (a
 * purchase button, a close button, a tag flexbox, four text views, two containers and a price
 * view) plus one bindable PdpPriceGroupComponentViewModel. The view references are set once in the
 * constructor. The model is read back with getPriceGroup and set through setPriceGroup, which a
 * subclass implements. Every static inflate or bind overload reaches ViewDataBinding with this
 * layout id, supplying DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PDPPriceGroupView;
import com.dordedor.zigzag.presentation.ui.pdp.component.price_group.PdpPriceGroupComponentViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.ks_components.button.KSButton;

/**
 * PDP 가격 그룹
 */
public abstract class ViewPdpComponentPriceGroupBinding extends ViewDataBinding {

    @NonNull
    public final KSButton purchaseButton;

    @NonNull
    public final ImageButton closeButton;

    /**
     * The children of tagLayout are arranged by the flexbox attributes set on the view; this class
     * only keeps the reference.
     */
    @NonNull
    public final FlexboxLayout tagLayout;

    /**
     * The four text views share one type, so the constructor's argument order is the only thing
     * that tells them apart.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final ConstraintLayout firstContainer;

    @NonNull
    public final ConstraintLayout secondContainer;

    @NonNull
    public final PDPPriceGroupView priceView;

    /**
     * This is null until assigned, and getPriceGroup returns the field directly.
     */
    @Bindable
    protected PdpPriceGroupComponentViewModel priceGroup;

    protected ViewPdpComponentPriceGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, KSButton purchaseButton, ImageButton closeButton,
        FlexboxLayout tagLayout, TextView firstText, TextView secondText, TextView thirdText,
        TextView fourthText, ConstraintLayout firstContainer, ConstraintLayout secondContainer,
        PDPPriceGroupView priceView) {
        // Only the component, root and observed-field count go to the base class; the view
        // references are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.purchaseButton = purchaseButton;
        this.closeButton = closeButton;
        this.tagLayout = tagLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.priceView = priceView;
    }

    public abstract void setPriceGroup(@Nullable PdpPriceGroupComponentViewModel priceGroup);

    @Nullable
    public PdpPriceGroupComponentViewModel getPriceGroup() {
        return priceGroup;
    }

    @NonNull
    public static ViewPdpComponentPriceGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // The call resolves through the component overload to inflateInternal with a null parent
        // and attachToRoot false.
        return ViewPdpComponentPriceGroupBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPdpComponentPriceGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewPdpComponentPriceGroupBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentPriceGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument is inferred from the return type here, whereas the other overload
        // names it explicitly.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_price_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentPriceGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewPdpComponentPriceGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_price_group, null, false, component);
    }

    public static ViewPdpComponentPriceGroupBinding bind(@NonNull View view) {
        // This uses the default component, as the inflate overloads without a component argument
        // do.
        return ViewPdpComponentPriceGroupBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPdpComponentPriceGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding is chosen by this layout id, so view must come from that layout for the cast
        // to succeed.
        return (ViewPdpComponentPriceGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_price_group);
    }
}
