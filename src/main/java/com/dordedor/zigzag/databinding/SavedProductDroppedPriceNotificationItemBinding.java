/*
 * Connects the dropped-price notification item of the saved-product list to its dismiss button and
 * price text. It carries two bindable values: a click handler and the dropped-price notification
 * model. A caller gets an instance by binding an inflated view or by inflating the layout, and
 * short overloads add DataBindingUtil's default component before forwarding. Both values are read
 * through getters and changed only through abstract setters, which a concrete subclass implements
 * so that the layout's expressions pick up each new value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;
import com.pelribex.design.z_components.button.normal.tertiary.gray.ZButtonTertiaryGraySmall;

public abstract class SavedProductDroppedPriceNotificationItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ZButtonTertiaryGraySmall dismissButton;

    /**
     * Marked Bindable so that layout expressions using the handler are evaluated again when it is
     * replaced; it is null until set.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler clickHandler;

    @androidx.annotation.NonNull
    public final TextView priceText;

    /**
     * Holds the dropped-price notification model; it is Bindable and null until the setter runs.
     */
    @androidx.databinding.Bindable
    protected SavedProductUiModel.DroppedPriceNotificationUiModel savedProduct;

    /**
     * The button and text are assigned in argument order; the base constructor receives
     * localFieldCount, which sizes the observed-field table.
     */
    protected SavedProductDroppedPriceNotificationItemBinding(Object obj, View view, int localFieldCount, ZButtonTertiaryGraySmall zButtonTertiaryGraySmall, TextView textView) {
        super(obj, view, localFieldCount);
        this.dismissButton = zButtonTertiaryGraySmall;
        this.priceText = textView;
    }

    public static SavedProductDroppedPriceNotificationItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedProductDroppedPriceNotificationItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Finds the binding for this layout id on an inflated view; the cast assumes that the id
        // maps to this class.
        return (SavedProductDroppedPriceNotificationItemBinding) ViewDataBinding.bind(obj, view, R.layout.saved_product_dropped_price_notification_item);
    }

    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceNotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceNotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ItemClickHandler getClickHandler() {
        return this.clickHandler;
    }

    @androidx.annotation.Nullable
    public SavedProductUiModel.DroppedPriceNotificationUiModel getSavedProduct() {
        return this.savedProduct;
    }

    /**
     * The setter is abstract, so storing the handler and reporting the change are left to a
     * concrete subclass.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable ItemClickHandler itemClickHandler);

    public abstract void setSavedProduct(@androidx.annotation.Nullable SavedProductUiModel.DroppedPriceNotificationUiModel droppedPriceNotificationUiModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceNotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // Inflates the layout and builds the binding; the root joins viewGroup only when
        // attachToParent is true.
        return (SavedProductDroppedPriceNotificationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.saved_product_dropped_price_notification_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceNotificationItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Uses a null parent and no attaching, so the returned root is detached and LayoutInflater
        // ignores its XML layout params.
        return (SavedProductDroppedPriceNotificationItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.saved_product_dropped_price_notification_item, null, false, obj);
    }
}
