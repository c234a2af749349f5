/*
 * Binds the saved_product_dropped_price_card_item layout. It exposes ten views: a KSButton, a
 * divider, a FlexboxLayout, a LinearLayout, five TextViews and a ZProductCardThumbnail. It also
 * holds two variables, an ActionMediator and a DroppedPriceCardUiModel. Each variable has its own
 * field and its own abstract setter, so the two can be set in any order, and each keeps its value
 * until it is replaced. All static factories reach ViewDataBinding with this layout's id, either
 * by inflating the layout or by wrapping an existing view.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.google.android.flexbox.FlexboxLayout;
import com.pelribex.design.ks_components.button.KSButton;
import com.pelribex.design.z_components.product.base.ZProductCardThumbnail;

public abstract class SavedProductDroppedPriceCardItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final KSButton actionButton;

    @androidx.annotation.NonNull
    public final View divider;

    /**
     * A FlexboxLayout, which wraps its children onto new lines when they do not fit on one row.
     */
    @androidx.annotation.NonNull
    public final FlexboxLayout tagLayout;

    @androidx.annotation.NonNull
    public final LinearLayout priceLayout;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final TextView priceView;

    @androidx.annotation.NonNull
    public final TextView discountView;

    @androidx.annotation.NonNull
    public final TextView originalPriceView;

    @androidx.annotation.NonNull
    public final TextView shippingView;

    @androidx.annotation.NonNull
    public final ZProductCardThumbnail thumbnail;

    /**
     * Null until the subclass stores a value through setViewData. It is independent of product.
     */
    @androidx.databinding.Bindable
    protected ActionMediator viewData;

    /**
     * Null until setProduct stores a model. getProduct returns whatever the subclass last wrote
     * here.
     */
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceCardUiModel product;

    /**
     * The ten views arrive in field order. A mismatch in order would still compile for any two
     * views of the same type, such as the five TextViews, but would wire the wrong view to each
     * field.
     */
    protected SavedProductDroppedPriceCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        KSButton actionButton, View divider, FlexboxLayout tagLayout, LinearLayout priceLayout,
        TextView titleView, TextView priceView, TextView discountView, TextView originalPriceView,
        TextView shippingView, ZProductCardThumbnail thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.tagLayout = tagLayout;
        this.priceLayout = priceLayout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.originalPriceView = originalPriceView;
        this.shippingView = shippingView;
        this.thumbnail = thumbnail;
    }

    /**
     * Abstract, so the subclass stores the value and schedules a refresh. A null value is
     * accepted.
     */
    public abstract void setViewData(@androidx.annotation.Nullable ActionMediator viewData);

    @androidx.annotation.Nullable
    public ActionMediator getViewData() {
        return viewData;
    }

    /**
     * Accepts null. Setting it does not touch viewData.
     */
    public abstract void setProduct(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceCardUiModel product);

    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.model.SavedProductUiModel.DroppedPriceCardUiModel getProduct() {
        return product;
    }

    public static SavedProductDroppedPriceCardItemBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was inflated from this layout elsewhere, using the default
        // DataBindingComponent, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedProductDroppedPriceCardItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast narrows the base type that ViewDataBinding.bind returns.
        return (SavedProductDroppedPriceCardItemBinding)bind(component, view, R.layout.saved_product_dropped_price_card_item);
    }

    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceCardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root's XML layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceCardItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout parameters. When attachToParent is true, the root is
        // also added to the parent before returning.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceCardItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding, so all ten view fields are
        // set on return.
        return (SavedProductDroppedPriceCardItemBinding)inflateInternal(inflater, R.layout.saved_product_dropped_price_card_item,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceCardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (SavedProductDroppedPriceCardItemBinding)inflateInternal(inflater, R.layout.saved_product_dropped_price_card_item,
            null, false, component);
    }
}
