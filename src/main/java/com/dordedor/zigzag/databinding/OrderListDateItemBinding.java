/*
 * Declares the abstract binding for the order-list date row layout. It holds the row's single date
 * text view and two bindable variables, whose setters subclasses must implement. Its static
 * factories either inflate the layout or attach to a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component, so every path ends in one ViewDataBinding call with R.layout.order_list_date_item.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.OrderListItem;

public abstract class OrderListDateItemBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView dateText;
    // variables
    @Bindable
    protected ActionMediator mDateModel;
    @Bindable
    protected OrderListItem.OrderDate mDateUiModel;

    /**
     * Subclasses pass in the view they located, and the count of observed fields goes straight to
     * ViewDataBinding, which sizes its observer slots from it.
     */
    protected OrderListDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }
    /**
     * Abstract, so storing the value in mDateModel and scheduling a rebind is up to the subclass;
     * the getter below only returns what that setter stored, or null before any call.
     */
    public abstract void setDateModel(@Nullable ActionMediator dateModel);
    @Nullable
    public ActionMediator getDateModel() {
        return mDateModel;
    }
    public abstract void setDateUiModel(@Nullable OrderListItem.OrderDate dateUiModel);
    @Nullable
    public OrderListItem.OrderDate getDateUiModel() {
        return mDateUiModel;
    }
    @NonNull
    public static OrderListDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (OrderListDateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_list_date_item, null,
                false, bindingComponent);
    }

    @NonNull
    public static OrderListDateItemBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateWithAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderListDateItemBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return (OrderListDateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.order_list_date_item, parent,
                attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from order_list_date_item instead of inflating a new one.
     */
    public static OrderListDateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListDateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrderListDateItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.order_list_date_item);
    }

}
