/*
 * Exposes a filter chip item to data binding through two bindable values, a click handler and a
 * chip model, and caches no child views. A concrete subclass implements setHandler and setItem and
 * writes mHandler and mItem, which the getters return. Instances come from inflating
 * R.layout.filter_item_chip_item or from binding an existing view of that layout.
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
import com.dordedor.zigzag.presentation.model.FilterItemUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class FilterItemChipBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ItemClickHandler mHandler;
    @Bindable
    protected FilterItemUIModel.ChipUIModel mItem;
    /**
     * Takes no view arguments, because no child view is exposed as a field; only the root and the
     * local field count reach ViewDataBinding.
     */
    protected FilterItemChipBinding(Object bindingComponent, View root
        , int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * The subclass implements these to record which value changed and to request a rebind.
     */
    public abstract void setHandler(@Nullable ItemClickHandler Handler);
    public abstract void setItem(@Nullable FilterItemUIModel.ChipUIModel Item);

    @Nullable
    public ItemClickHandler getHandler() {
         return mHandler;
    }
    /**
     * Null until setItem has been called.
     */
    @Nullable
    public FilterItemUIModel.ChipUIModel getItem() {
         return mItem;
    }
    @NonNull
    public static FilterItemChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FilterItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_chip_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FilterItemChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.filter_item_chip_item, null, false, bindingComponent);
    }
    public static FilterItemChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterItemChipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view against filter_item_chip_item, so the view must
        // have been inflated from that layout.
        return (FilterItemChipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.filter_item_chip_item);
    }
}
