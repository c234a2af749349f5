/*
 * Abstract binding for the horizontal review product card layout, which holds a divider and a
 * product card view. It carries two bindable variables: a click handler and the card's
 * ProductCardModel, each read back through its getter. A concrete subclass implements the setters.
 * Static factories inflate or bind the layout, and overloads without a component use the default
 * one.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ProductCardModel;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;
import com.pelribex.design.z_components.product.list.ZProductCardHorizontal;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ReviewHorizontalProductCardBinding extends ViewDataBinding {


    // variables.
    @Bindable protected ItemClickHandler mListener;
    /**
     * Model shown on the product card; it is null until setModel is called.
     */
    @Bindable protected ProductCardModel mModel;

    // views.
    @NonNull public final ZDividerHorizontal1 divider;
    @NonNull public final ZProductCardHorizontal productCard;

    /**
     * Stores the views a concrete subclass has mapped from the layout; both are final and never
     * change.
     */
    protected ReviewHorizontalProductCardBinding(Object bindingComponent, View rootView,
                                int localFieldCount
        , ZDividerHorizontal1 divider
        , ZProductCardHorizontal productCard
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.divider = divider;
        this.productCard = productCard;
    }

    // getters.
    @Nullable
    public ItemClickHandler getListener() {
        // Returns the handler last passed to setListener, or null.
        return mListener;
    }

    @Nullable
    public ProductCardModel getModel() {
        // Returns the model last passed to setModel, or null.
        return mModel;
    }

    // setters.
    public abstract void setListener(@Nullable ItemClickHandler listener);
    /**
     * Implemented by a concrete subclass, which stores the value and schedules a rebind.
     */
    public abstract void setModel(@Nullable ProductCardModel model);

    @NonNull
    public static ReviewHorizontalProductCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewHorizontalProductCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (ReviewHorizontalProductCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_horizontal_product_card, null, false, bindingComponent);
    }

    @NonNull
    public static ReviewHorizontalProductCardBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component.
        return inflateWithGroup(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReviewHorizontalProductCardBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Attaches to viewGroup only when attachToParent is true.
        return (ReviewHorizontalProductCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.review_horizontal_product_card, viewGroup, attachToParent, bindingComponent);
    }

    public static ReviewHorizontalProductCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReviewHorizontalProductCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from review_horizontal_product_card; any other
        // root fails the cast.
        return (ReviewHorizontalProductCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.review_horizontal_product_card);
    }

}
