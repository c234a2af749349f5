/*
 * Declares the binding for the view_ux_best_product_carousel_content layout, which exposes three
 * views as final fields: a ZContentHeader, a RecyclerView and a ProductCarouselView. It holds no
 * bindable variables, so callers drive these views directly, and the static inflate and bind
 * methods give access to them.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView;
import com.pelribex.design.z_components.header.content.ZContentHeader;

public abstract class BestProductCarouselContentBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once in the constructor from views the concrete binding found,
     * and they are marked NonNull because the layout always contains them.
     */
    @NonNull
    public final ZContentHeader header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProductCarouselView carouselView;

    /**
     * The views arrive as constructor arguments in this order: header, then recyclerView, then
     * carouselView. A subclass must pass them in that order, or the fields point at the wrong
     * views.
     */
    protected BestProductCarouselContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ZContentHeader header, RecyclerView recyclerView, ProductCarouselView carouselView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
        this.carouselView = carouselView;
    }

    @NonNull
    public static BestProductCarouselContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the component overload, which inflates with no parent and attachToRoot
        // false, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BestProductCarouselContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BestProductCarouselContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the binding that inflateInternal creates for this layout id to extend
        // this class.
        return ((BestProductCarouselContentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_ux_best_product_carousel_content, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static BestProductCarouselContentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ((BestProductCarouselContentBinding)ViewDataBinding.inflateInternal(inflater,
                R.layout.view_ux_best_product_carousel_content, null, false, component));
    }

    /**
     * Use this for a view already inflated from view_ux_best_product_carousel_content, for example
     * one built by a view holder.
     */
    public static BestProductCarouselContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BestProductCarouselContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view under this layout id, using the component passed in or the default one
        // from the overload above.
        return ((BestProductCarouselContentBinding)bind(component, view, R.layout.view_ux_best_product_carousel_content));
    }
}
