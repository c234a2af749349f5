/*
 * Declares the binding for the order-list meta row, which holds the metaText view and two bindable
 * values: an ActionMediator and an OrderListItem.MetaOrder UI model. A concrete subclass
 * implements the setters that push these values into the view. Callers obtain an instance through
 * the inflate overloads or bind. Each of these routes to ViewDataBinding with the
 * order_list_meta_order_item layout, and uses the default DataBindingComponent unless a component
 * is passed.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public abstract class OrderListMetaOrderItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView metaText;
    @androidx.databinding.Bindable
    protected actions.ActionMediator mOrderItem;
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.model.OrderListItem.MetaOrder mOrderItemUiModel;
    protected OrderListMetaOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView metaText
        ) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.metaText = metaText;
    }
    @androidx.annotation.Nullable
    public actions.ActionMediator getOrderItem() {
        return mOrderItem;
    }
    /**
     * Implemented by the concrete binding; the getter only reflects what that implementation
     * stores in mOrderItem.
     */
    public abstract void setOrderItem(@androidx.annotation.Nullable actions.ActionMediator orderItem);
    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.model.OrderListItem.MetaOrder getOrderItemUiModel() {
        return mOrderItemUiModel;
    }
    /**
     * Accepts null; getOrderItemUiModel then returns whatever the implementation stored.
     */
    public abstract void setOrderItemUiModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.OrderListItem.MetaOrder orderItemUiModel);

    @androidx.annotation.NonNull
    public static OrderListMetaOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The inflated row gets no parent, so it receives no parent layout params and is not
        // attached. Use the three-argument overload when the parent is known.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static OrderListMetaOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderListMetaOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate path ends here with the row layout id, and the type argument casts the
        // binding that is returned.
        return androidx.databinding.ViewDataBinding.<OrderListMetaOrderItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.order_list_meta_order_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OrderListMetaOrderItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<OrderListMetaOrderItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.order_list_meta_order_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated order_list_meta_order_item layout, and the result
     * is cast to this type.
     */
    public static OrderListMetaOrderItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderListMetaOrderItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (OrderListMetaOrderItemBinding)bind(bindingComponent, view, com.dordedor.zigzag.R.layout.order_list_meta_order_item);
    }
}
