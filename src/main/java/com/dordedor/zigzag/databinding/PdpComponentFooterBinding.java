/*
 * Binds the footer component layout: two extra small tertiary gray buttons, title, description and
 * price texts, and a bindable PdpFooterComponent named viewModel. The view model is written
 * through an abstract setter from a subclass and read with getViewModel. Instances come from
 * inflate, which builds view_pdp_component_footer, or from bind on a view that is already built.
 * Every overload ends in ViewDataBinding with that layout id and a cast to this class.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGrayXSmall;
import app.pdp.footer.PdpFooterComponent;

public abstract class PdpComponentFooterBinding extends ViewDataBinding {
    /**
     * buttonOne and buttonTwo share a type, so only their constructor position tells them apart.
     */
    @androidx.annotation.NonNull
    public final ZButtonTertiaryGrayXSmall buttonOne;

    @androidx.annotation.NonNull
    public final ZButtonTertiaryGrayXSmall buttonTwo;

    @androidx.annotation.NonNull
    public final TextView descriptionText;

    @androidx.annotation.NonNull
    public final TextView priceText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    /**
     * Bindable; null until a subclass stores a footer component.
     */
    @androidx.databinding.Bindable
    protected PdpFooterComponent viewModel;

    /**
     * The parameters arrive in a different order from the field declarations, with title, then
     * description, then price. Because the three texts share one type and the two buttons share
     * another, a swapped argument still compiles and wires the wrong view.
     */
    protected PdpComponentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ZButtonTertiaryGrayXSmall buttonOne, ZButtonTertiaryGrayXSmall buttonTwo, TextView titleText,
                                        TextView descriptionText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
    }

    /**
     * Nullable parameter, so clearing the view model with null is allowed.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable PdpFooterComponent viewModel);

    @androidx.annotation.Nullable
    public PdpFooterComponent getViewModel() {
        return viewModel;
    }

    /**
     * root supplies layout parameters, and when attachToRoot is true the footer is also added to
     * root.
     */
    @androidx.annotation.NonNull
    public static PdpComponentFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the footer view has no parent layout parameters until the caller adds
     * it.
     */
    @androidx.annotation.NonNull
    public static PdpComponentFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PdpComponentFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if inflating view_pdp_component_footer yields a
        // binding of another class.
        return ((PdpComponentFooterBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_footer, root, attachToRoot, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PdpComponentFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable Object component) {
        return ((PdpComponentFooterBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_footer, null, false, component)));
    }

    /**
     * view must be the root of view_pdp_component_footer, because the binding is looked up by that
     * layout id.
     */
    public static PdpComponentFooterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpComponentFooterBinding bind(@androidx.annotation.NonNull View view,
                                                 @androidx.annotation.Nullable Object component) {
        return ((PdpComponentFooterBinding)(ViewDataBinding.bind(component, view, com.dordedor.zigzag.R.layout.view_pdp_component_footer)));
    }
}
