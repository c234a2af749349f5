/*
 * Connects the filter-item layout of the searched-goods list to a binding with no view fields and
 * three bindable values: a click handler, a ResultCallback and a filter-item model. A caller gets
 * an instance by binding an inflated view or by inflating the layout. The short overloads supply
 * DataBindingUtil's default component and delegate. Each value is read through its getter and
 * changed only through its abstract setter, which a concrete subclass implements so that the
 * layout's expressions see the new value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.FilterListItemModel;

public abstract class SearchedGoodsFilterItemBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that layout expressions using the handler are evaluated again when it is
     * replaced; it is null until set.
     */
    @androidx.databinding.Bindable
    protected ItemClickHandler clickHandler;

    /**
     * Holds a ResultCallback under the property name filterListener; it is Bindable and null until
     * set.
     */
    @androidx.databinding.Bindable
    protected ResultCallback filterListener;

    /**
     * Holds the filter-item model shown by the layout; it is Bindable and null until set.
     */
    @androidx.databinding.Bindable
    protected FilterListItemModel.FilterItemModel filterModel;

    /**
     * No views are kept as fields, so only the component, the root view and localFieldCount go to
     * the base constructor.
     */
    protected SearchedGoodsFilterItemBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static SearchedGoodsFilterItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchedGoodsFilterItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Looks up the binding for this layout id on an inflated view; the cast assumes that the
        // id belongs to this class.
        return (SearchedGoodsFilterItemBinding) ViewDataBinding.bind(obj, view, R.layout.searched_goods_filter_item);
    }

    @androidx.annotation.NonNull
    public static SearchedGoodsFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchedGoodsFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ItemClickHandler getClickHandler() {
        return this.clickHandler;
    }

    @androidx.annotation.Nullable
    public FilterListItemModel.FilterItemModel getFilterModel() {
        return this.filterModel;
    }

    @androidx.annotation.Nullable
    public ResultCallback getFilterListener() {
        return this.filterListener;
    }

    /**
     * The three setters are abstract; a concrete subclass stores each value and reports the change
     * to the layout.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable ItemClickHandler itemClickHandler);

    public abstract void setFilterListener(@androidx.annotation.Nullable ResultCallback resultCallback);

    public abstract void setFilterModel(@androidx.annotation.Nullable FilterListItemModel.FilterItemModel filterItemModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchedGoodsFilterItemBinding inflate(
        @androidx.annotation.NonNull LayoutInflater layoutInflater,
        @androidx.annotation.Nullable ViewGroup viewGroup,
        boolean attachToParent,
        @androidx.annotation.Nullable Object obj
    ) {
        // Inflates the layout and builds the binding; the root is added to viewGroup only when
        // attachToParent is true.
        return (SearchedGoodsFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.searched_goods_filter_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchedGoodsFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with a null parent and no attaching, so the root is returned detached and
        // LayoutInflater ignores its XML layout params.
        return (SearchedGoodsFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.searched_goods_filter_item, null, false, obj);
    }
}
