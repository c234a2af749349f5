/*
 * Holds the variables for the view_ux_item_promotion_tc layout: a bindable UxPromotionTCUIModel
 * and an ItemClickHandler, each set through an abstract setter and read back by a plain getter. No
 * views are exposed as fields, so anything the layout shows is reached through the root view or
 * the subclass. The static inflate and bind factories pass the same layout resource to
 * ViewDataBinding and cast the result.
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
import com.dordedor.zigzag.presentation.model.UxPromotionTCUIModel;

/**
 * Promotion T&C 아이템 바인딩
 *
 * @see UxPromotionTCUIModel
 */
public abstract class UxItemPromotionTcBinding extends ViewDataBinding {
    /**
     * Never assigned in this class; getModel returns what setModel stored, or null.
     */
    @Bindable
    protected UxPromotionTCUIModel mModel;
    /**
     * Separate from the model, so clicks can be rewired without touching the displayed data.
     */
    @Bindable
    protected ItemClickHandler mClickHandler;

    /**
     * Takes no view references, matching the absence of view fields.
     */
    protected UxItemPromotionTcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Both setters are abstract, so any rebinding after a change depends on the subclass.
     */
    public abstract void setModel(@Nullable UxPromotionTCUIModel model);

    @Nullable
    public UxPromotionTCUIModel getModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

    @Nullable
    public ItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static UxItemPromotionTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UxItemPromotionTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UxItemPromotionTcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_promotion_tc, root, attachToRoot, component);
    }
    @NonNull
    public static UxItemPromotionTcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UxItemPromotionTcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UxItemPromotionTcBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_promotion_tc, null, false, component);
    }
    /**
     * Wraps an existing view; view_ux_item_promotion_tc is the layout id passed, so the view
     * should be that layout's root.
     */
    public static UxItemPromotionTcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UxItemPromotionTcBinding bind(@NonNull View view, @Nullable Object component) {
        return (UxItemPromotionTcBinding) ViewDataBinding.bind(component, view, R.layout.view_ux_item_promotion_tc);
    }
}
