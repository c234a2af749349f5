/*
 * Connects the error footer of the saved-shop list layout to a binding with no view fields and two
 * bindable values: a click handler and a footer-error model. A caller gets an instance by binding
 * an inflated view or by inflating the layout. Short overloads add DataBindingUtil's default
 * component and forward to the overloads that take one. Both values are changed only through
 * abstract setters, which a concrete subclass implements so the layout sees each update.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.FooterErrorModel;

public abstract class SavedShopListViewItemFooterErrorBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that layout expressions using the handler are evaluated again when it is
     * replaced; it is null until set.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler clickHandler;

    /**
     * Holds the footer-error model; it is Bindable and null until its setter runs.
     */
    @androidx.databinding.Bindable
    protected FooterErrorModel footerModel;

    /**
     * No views are kept as fields, so only the component, the root view and localFieldCount reach
     * the base constructor.
     */
    protected SavedShopListViewItemFooterErrorBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static SavedShopListViewItemFooterErrorBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedShopListViewItemFooterErrorBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Finds the binding registered for this layout id on an inflated view; the cast assumes
        // that the id maps to this class.
        return (SavedShopListViewItemFooterErrorBinding) ViewDataBinding.bind(obj, view, R.layout.saved_shop_list_view_item_footer_error);
    }

    @androidx.annotation.NonNull
    public static SavedShopListViewItemFooterErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedShopListViewItemFooterErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ItemClickHandler getClickHandler() {
        return this.clickHandler;
    }

    @androidx.annotation.Nullable
    public FooterErrorModel getFooterModel() {
        return this.footerModel;
    }

    /**
     * Abstract, like the model setter below; a concrete subclass stores each value and reports the
     * change.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable ItemClickHandler itemClickHandler);

    public abstract void setFooterModel(@androidx.annotation.Nullable FooterErrorModel footerErrorModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedShopListViewItemFooterErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // Inflates the layout and builds the binding; the root joins viewGroup only when
        // attachToParent is true.
        return (SavedShopListViewItemFooterErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.saved_shop_list_view_item_footer_error, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedShopListViewItemFooterErrorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Uses a null parent and no attaching, so the root comes back detached and LayoutInflater
        // ignores its XML layout params.
        return (SavedShopListViewItemFooterErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.saved_shop_list_view_item_footer_error, null, false, obj);
    }
}
