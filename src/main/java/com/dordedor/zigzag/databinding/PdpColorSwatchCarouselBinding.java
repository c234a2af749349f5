/*
 * Binds the color swatch carousel layout, which holds one PDPColorSwatchCarouselView and a
 * bindable PDPColorSwatchCarouselViewModel called item. The item is written through an abstract
 * setter from a subclass and read with getItem. Instances are made by inflate, which builds
 * view_pdp_component_color_swatch_carousel, or by bind on a view that is already built. Both paths
 * use ViewDataBinding and cast the result to this class.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselView;
import com.dordedor.zigzag.presentation.ui.pdp.component.color_swatch_carousel.PDPColorSwatchCarouselViewModel;

public abstract class PdpColorSwatchCarouselBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final PDPColorSwatchCarouselView swatchCarousel;

    /**
     * Although it is named item, it holds a view model; it is null until a subclass stores one,
     * and getItem returns it as it is.
     */
    @androidx.databinding.Bindable
    protected PDPColorSwatchCarouselViewModel item;

    /**
     * The carousel is the only view passed in; the layout's root is handed to ViewDataBinding
     * separately as _root.
     */
    protected PdpColorSwatchCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            PDPColorSwatchCarouselView swatchCarousel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swatchCarousel = swatchCarousel;
    }

    /**
     * Nullable parameter, so passing null to clear the view model is accepted.
     */
    public abstract void setItem(@androidx.annotation.Nullable PDPColorSwatchCarouselViewModel item);

    @androidx.annotation.Nullable
    public PDPColorSwatchCarouselViewModel getItem() {
        return item;
    }

    /**
     * root gives layout parameters, and attachToRoot decides whether the carousel layout is also
     * added to root immediately.
     */
    @androidx.annotation.NonNull
    public static PdpColorSwatchCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the carousel has no parent layout parameters until the caller attaches
     * it.
     */
    @androidx.annotation.NonNull
    public static PdpColorSwatchCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PdpColorSwatchCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the layout's binding is of another class.
        return ((PdpColorSwatchCarouselBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_color_swatch_carousel, root, attachToRoot, component)));
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PdpColorSwatchCarouselBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable Object component) {
        return ((PdpColorSwatchCarouselBinding)(ViewDataBinding.inflateInternal(inflater, com.dordedor.zigzag.R.layout.view_pdp_component_color_swatch_carousel, null, false, component)));
    }

    /**
     * view must be the root of the carousel layout, because the lookup goes by that layout id.
     */
    public static PdpColorSwatchCarouselBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdpColorSwatchCarouselBinding bind(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object component) {
        return ((PdpColorSwatchCarouselBinding)(ViewDataBinding.bind(component, view, com.dordedor.zigzag.R.layout.view_pdp_component_color_swatch_carousel)));
    }
}
