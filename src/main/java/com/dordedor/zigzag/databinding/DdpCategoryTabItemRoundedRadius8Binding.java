/*
 * Binds the ddp_category_tab_item_rounded_radius_8 layout, which exposes no view fields and
 * instead carries two bindable variables: a click handler and a carousel tab model. Objects are
 * created through the static bind and inflate overloads, which hand that layout id to
 * ViewDataBinding. The library returns the concrete subclass, which implements the two abstract
 * setters, while the getters here read the protected fields back.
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
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class DdpCategoryTabItemRoundedRadius8Binding extends ViewDataBinding {
    /**
     * Click handler variable; null until setItem has run, and getItem returns whatever was last
     * stored.
     */
    @Bindable
    protected ItemClickHandler item;
    /**
     * Carousel tab model variable; null before the first setTabItem call.
     */
    @Bindable
    protected DDPCategoryCarouselUIModel tabItem;

    /**
     * No view references are passed, so only the root view and the field count reach
     * ViewDataBinding.
     */
    protected DdpCategoryTabItemRoundedRadius8Binding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Uses the default component; the view must be the root of
     * ddp_category_tab_item_rounded_radius_8 or the library rejects it.
     */
    public static DdpCategoryTabItemRoundedRadius8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpCategoryTabItemRoundedRadius8Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DdpCategoryTabItemRoundedRadius8Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_category_tab_item_rounded_radius_8);
    }

    /**
     * Parentless inflation leaves the root detached and ignores its layout_ attributes.
     */
    @NonNull
    public static DdpCategoryTabItemRoundedRadius8Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root becomes a child of viewGroup; with false it is
     * only measured against it.
     */
    @NonNull
    public static DdpCategoryTabItemRoundedRadius8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DdpCategoryTabItemRoundedRadius8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DdpCategoryTabItemRoundedRadius8Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_category_tab_item_rounded_radius_8, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Shortcut for a null parent with attachToParent false.
     */
    @Deprecated
    @NonNull
    public static DdpCategoryTabItemRoundedRadius8Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (DdpCategoryTabItemRoundedRadius8Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_category_tab_item_rounded_radius_8, null, false, bindingComponent);
    }

    @Nullable
    public ItemClickHandler getItem() {
        return this.item;
    }

    @Nullable
    public DDPCategoryCarouselUIModel getTabItem() {
        return this.tabItem;
    }

    /**
     * Abstract; the concrete binding subclass supplies how the handler reaches the views.
     */
    public abstract void setItem(@Nullable ItemClickHandler itemClickHandler);

    /**
     * Takes only the tab model, so it can be set separately from the click handler.
     */
    public abstract void setTabItem(@Nullable DDPCategoryCarouselUIModel dDPCategoryCarouselUIModel);
}
