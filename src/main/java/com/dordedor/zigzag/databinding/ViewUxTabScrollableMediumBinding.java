/*
 * Gives typed access to the view_ux_item_tab_scrollable_medium layout: a text-tab filter list, a
 * horizontal divider and two bindable variables. One variable is a StickyCategoryViewModel and the
 * other an ItemClickHandler. Static bind and inflate overloads hand that layout id to
 * ViewDataBinding, using DataBindingUtil's default component when none is given, and cast the
 * result to this type. The concrete subclass implements both setters, and the getters return the
 * protected fields.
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
import com.dordedor.zigzag.presentation.model.StickyCategoryViewModel;
import com.dordedor.zigzag.presentation.ui.common.recycler_view.text_tab.ZTextTabFilterRecyclerViewMedium;
import com.pelribex.design.z_components.divider.ZDividerHorizontal1;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ViewUxTabScrollableMediumBinding extends ViewDataBinding {
    /**
     * Divider view, passed second to the constructor although declared first.
     */
    @NonNull
    public final ZDividerHorizontal1 divider;
    /**
     * Sticky category model variable; null until setFilterItem runs.
     */
    @Bindable
    protected StickyCategoryViewModel filterItem;
    /**
     * Tab filter list view; the constructor's first view argument.
     */
    @NonNull
    public final ZTextTabFilterRecyclerViewMedium tabFilterList;
    /**
     * Holds the click handler, not a tab model, despite the name tabItem; null until setTabItem
     * runs.
     */
    @Bindable
    protected ItemClickHandler tabItem;

    /**
     * View arguments come as tab list then divider, the reverse of the field declarations, so the
     * subclass must keep this order.
     */
    protected ViewUxTabScrollableMediumBinding(Object bindingComponent, View view, int localFieldCount, ZTextTabFilterRecyclerViewMedium zTextTabFilterRecyclerViewMedium, ZDividerHorizontal1 zDividerHorizontal1) {
        super(bindingComponent, view, localFieldCount);
        this.tabFilterList = zTextTabFilterRecyclerViewMedium;
        this.divider = zDividerHorizontal1;
    }

    /**
     * Uses the default component; the view must be the root of view_ux_item_tab_scrollable_medium.
     */
    public static ViewUxTabScrollableMediumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxTabScrollableMediumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewUxTabScrollableMediumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_tab_scrollable_medium);
    }

    /**
     * No parent is given, so the root stays detached and its layout_ attributes go unresolved.
     */
    @NonNull
    public static ViewUxTabScrollableMediumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is true the root is added to viewGroup; otherwise viewGroup only
     * supplies layout params.
     */
    @NonNull
    public static ViewUxTabScrollableMediumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUxTabScrollableMediumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ViewUxTabScrollableMediumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_ux_item_tab_scrollable_medium, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Equivalent to the four-argument inflate with a null parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ViewUxTabScrollableMediumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ViewUxTabScrollableMediumBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_ux_item_tab_scrollable_medium, null, false, bindingComponent);
    }

    @Nullable
    public StickyCategoryViewModel getFilterItem() {
        return this.filterItem;
    }

    @Nullable
    public ItemClickHandler getTabItem() {
        return this.tabItem;
    }

    /**
     * Abstract; the concrete binding subclass decides how the category model reaches the tab list.
     */
    public abstract void setFilterItem(@Nullable StickyCategoryViewModel stickyCategoryViewModel);

    /**
     * Takes an ItemClickHandler, matching the tabItem field's type.
     */
    public abstract void setTabItem(@Nullable ItemClickHandler itemClickHandler);
}
