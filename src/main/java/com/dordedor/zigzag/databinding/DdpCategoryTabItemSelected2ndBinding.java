/*
 * Binds the ddp_category_tab_item_selected_2nd layout to code through two bindable values, an
 * ItemClickHandler and a DDPCategoryCarouselUIModel named tab, and keeps no view fields of its
 * own. Instances come from inflateView, which inflates the layout, or from bindView, which wraps a
 * view already built from it. Both values are set through abstract setters that a concrete
 * subclass implements, and they are read back through plain getters.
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

public abstract class DdpCategoryTabItemSelected2ndBinding extends ViewDataBinding {

    @Bindable
    protected ItemClickHandler item;
    @Bindable
    protected DDPCategoryCarouselUIModel tab;

    /**
     * Takes no view references because the class keeps none; the root is still reachable through
     * getRoot().
     */
    protected DdpCategoryTabItemSelected2ndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ItemClickHandler item);

    public abstract void setTab(@Nullable DDPCategoryCarouselUIModel tab);

    @Nullable
    public ItemClickHandler getItem() {
        return item;
    }

    @Nullable
    public DDPCategoryCarouselUIModel getTab() {
        // Returns the field as stored, which is null until the subclass setter has assigned it.
        return tab;
    }

    @NonNull
    public static DdpCategoryTabItemSelected2ndBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdpCategoryTabItemSelected2ndBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DdpCategoryTabItemSelected2ndBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the binding for that layout,
        // typed to this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_tab_item_selected_2nd, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DdpCategoryTabItemSelected2ndBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root gets no parent layout params and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_category_tab_item_selected_2nd, null, false, component);
    }

    public static DdpCategoryTabItemSelected2ndBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpCategoryTabItemSelected2ndBinding bindView(@NonNull View v, @Nullable Object component) {
        return (DdpCategoryTabItemSelected2ndBinding)ViewDataBinding.bind(component, v, R.layout.ddp_category_tab_item_selected_2nd);
    }
}
