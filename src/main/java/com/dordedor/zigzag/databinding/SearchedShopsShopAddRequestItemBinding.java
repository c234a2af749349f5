/*
 * Declares the binding type for the search result row that offers a store add request. It has no
 * view fields of its own and two bindable variables: a click handler and the add-request UI model.
 * The setters are left to a subclass. Every static factory reaches ViewDataBinding with the same
 * layout id, and the shorter overloads pass the default binding component.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.SearchedStoreListUIModel;

public abstract class SearchedShopsShopAddRequestItemBinding extends ViewDataBinding {

    /**
     * Both variables stay null until the abstract setters assign them. The getters return whatever
     * was last set.
     */
    @Bindable
    protected ItemClickHandler item;

    @Bindable
    protected SearchedStoreListUIModel.StoreAddRequestUIModel model;

    /**
     * No views are stored here, so the constructor only passes the binding component, root and
     * local field count to the superclass.
     */
    protected SearchedShopsShopAddRequestItemBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static SearchedShopsShopAddRequestItemBinding bind(@NonNull View view) {
        // Uses whichever component DataBindingUtil holds as default, which is null when none was
        // ever set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchedShopsShopAddRequestItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SearchedShopsShopAddRequestItemBinding) ViewDataBinding.bind(obj, view, R.layout.searched_shops_shop_add_request_item);
    }

    @NonNull
    public static SearchedShopsShopAddRequestItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload, which inflates with no parent and without
        // attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchedShopsShopAddRequestItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchedShopsShopAddRequestItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (SearchedShopsShopAddRequestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.searched_shops_shop_add_request_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @NonNull
    public static SearchedShopsShopAddRequestItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SearchedShopsShopAddRequestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.searched_shops_shop_add_request_item, null, false, obj);
    }

    @Nullable
    public ItemClickHandler getItem() {
        return this.item;
    }

    @Nullable
    public SearchedStoreListUIModel.StoreAddRequestUIModel getModel() {
        return this.model;
    }

    public abstract void setItem(@Nullable ItemClickHandler itemClickHandler);

    public abstract void setModel(@Nullable SearchedStoreListUIModel.StoreAddRequestUIModel storeAddRequestUIModel);
}
