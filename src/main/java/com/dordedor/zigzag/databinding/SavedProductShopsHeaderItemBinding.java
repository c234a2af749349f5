/*
 * Binds the layout saved_product_shops_header_item with two TextView fields, name and count, and
 * one bindable HeaderUIModel kept in the field shop. A caller inflates or binds the layout, then
 * calls setShop, which a concrete subclass implements; getShop returns the field. Each plain
 * factory adds DataBindingUtil's default component and forwards to its deprecated "With"
 * counterpart, which gives ViewDataBinding the fixed layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.saved.product.shops.UiModel.HeaderUIModel;

public abstract class SavedProductShopsHeaderItemBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings here, the stored model field is named shop with no m prefix; a
     * subclass's setShop must assign this field for getShop to return the model.
     */
    @Bindable
    protected HeaderUIModel shop;

    /**
     * The fields are declared after the constructor, but Java lets a constructor assign a final
     * field wherever that field is declared in the class.
     */
    protected SavedProductShopsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.count = count;
    }
    @NonNull
    public final TextView name;

    @NonNull
    public final TextView count;

    public abstract void setShop(@Nullable HeaderUIModel shop);
    @Nullable
    public HeaderUIModel getShop() {
        // Returns null until setShop stores a model, since nothing in this class assigns shop.
        return shop;
    }

    @NonNull
    public static SavedProductShopsHeaderItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SavedProductShopsHeaderItemBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SavedProductShopsHeaderItemBinding)ViewDataBinding.<SavedProductShopsHeaderItemBinding>inflateInternal(inflater, R.layout.saved_product_shops_header_item, null, false, bindingComponent);
    }

    @NonNull
    public static SavedProductShopsHeaderItemBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SavedProductShopsHeaderItemBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SavedProductShopsHeaderItemBinding)ViewDataBinding.<SavedProductShopsHeaderItemBinding>inflateInternal(inflater, R.layout.saved_product_shops_header_item, root, attachToRoot, bindingComponent);
    }

    public static SavedProductShopsHeaderItemBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavedProductShopsHeaderItemBinding bindViewWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (SavedProductShopsHeaderItemBinding)ViewDataBinding.<SavedProductShopsHeaderItemBinding>bind(bindingComponent, view, R.layout.saved_product_shops_header_item);
    }
}
