/*
 * Wraps the layout saved_product_dropped_price_error_item with two bindable variables and no view
 * references. The variables are an ActionMediator kept in viewData and a
 * SavedProductUiModel.DroppedPriceErrorUiModel kept in model. The factories bind or inflate the
 * layout with DataBindingUtil's default component unless a component is given. Callers then fill
 * both variables through the abstract setters, whose concrete implementation decides how the
 * layout uses them.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SavedProductUiModel;

public abstract class SavedProductDroppedPriceErrorItemBinding extends ViewDataBinding {

    @Deprecated
    public static SavedProductDroppedPriceErrorItemBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SavedProductDroppedPriceErrorItemBinding)bind(component, view, R.layout.saved_product_dropped_price_error_item);
    }

    /**
     * Inflates under a null parent, so the root is returned unattached.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceErrorItemBinding inflateLayoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SavedProductDroppedPriceErrorItemBinding)inflateInternal(inflater, R.layout.saved_product_dropped_price_error_item, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceErrorItemBinding inflateLayoutAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (SavedProductDroppedPriceErrorItemBinding) inflateInternal(inflater, R.layout.saved_product_dropped_price_error_item, parent, attachToParent, component);
    }

    /**
     * Forwards with DataBindingUtil's default component, which may be null.
     */
    public static SavedProductDroppedPriceErrorItemBinding bindView(@androidx.annotation.NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceErrorItemBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SavedProductDroppedPriceErrorItemBinding inflateLayoutAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only reads the protected field, so it returns what the subclass setter stored, or null
     * before any store.
     */
    @androidx.annotation.Nullable
    public ActionMediator getViewData() {
        return viewData;
    }

    /**
     * Same pattern as getViewData; the value is null until setModel has stored one.
     */
    @androidx.annotation.Nullable
    public SavedProductUiModel.DroppedPriceErrorUiModel getModel() {
        return model;
    }

    /**
     * The two setters are separate abstract methods, and each accepts null. The effect on the
     * layout comes from the concrete subclass.
     */
    public abstract void setViewData(@androidx.annotation.Nullable ActionMediator viewData);

    public abstract void setModel(@androidx.annotation.Nullable SavedProductUiModel.DroppedPriceErrorUiModel model);

    protected @Bindable
    ActionMediator viewData;
    protected @Bindable
    SavedProductUiModel.DroppedPriceErrorUiModel model;

    /**
     * Takes no view arguments because this binding declares no view fields.
     */
    protected SavedProductDroppedPriceErrorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
