/*
 * Connects the home chip quick-menu layout to a ChipQuickMenuView and a nested skeleton binding,
 * and carries one bindable quick-menu component. A caller gets an instance by binding a view that
 * is already inflated or by inflating the layout. Each short overload adds DataBindingUtil's
 * default component and passes the call on to the overload that takes a component explicitly. The
 * component is read through the getter and replaced only through the abstract setter, which a
 * concrete subclass implements so the layout's expressions see the new value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.presentation.view.chip_quick_menu.ChipQuickMenuView;
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.DDPHomeQuickMenuComponent;

public abstract class HomeChipQuickMenuBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ChipQuickMenuView chipQuickMenuView;

    /**
     * Binding of an included skeleton layout, kept so that its views can be reached through this
     * parent binding.
     */
    @androidx.annotation.NonNull
    public final DdpHomeChipQuickMenuSkeletonBinding quickMenuContent;

    /**
     * Marked Bindable so that layout expressions reading it are evaluated again when the setter
     * reports a change; it is null until first set.
     */
    @androidx.databinding.Bindable
    protected DDPHomeQuickMenuComponent quickMenuItem;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * The view arguments are assigned by position, so swapping them would wire each field to the
     * wrong view.
     */
    protected HomeChipQuickMenuBinding(Object obj, View view, int localFieldCount, ChipQuickMenuView chipQuickMenuView, DdpHomeChipQuickMenuSkeletonBinding quickMenuContentBinding) {
        super(obj, view, localFieldCount);
        this.chipQuickMenuView = chipQuickMenuView;
        this.quickMenuContent = quickMenuContentBinding;
    }

    public static HomeChipQuickMenuBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeChipQuickMenuBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Looks up the binding for this layout id on an inflated view; the cast assumes that the
        // id maps to this binding class.
        return (HomeChipQuickMenuBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_home_chip_quick_menu);
    }

    @androidx.annotation.NonNull
    public static HomeChipQuickMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HomeChipQuickMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public DDPHomeQuickMenuComponent getQuickMenuItem() {
        return this.quickMenuItem;
    }

    public abstract void setQuickMenuItem(@androidx.annotation.Nullable DDPHomeQuickMenuComponent quickMenuItem);

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeChipQuickMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // Inflates the layout and builds the binding; only when attachToParent is true is the root
        // added to viewGroup.
        return (HomeChipQuickMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_home_chip_quick_menu, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HomeChipQuickMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates with a null parent and no attaching, so the root comes back detached and
        // LayoutInflater ignores the layout params declared on it in XML.
        return (HomeChipQuickMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_home_chip_quick_menu, null, false, obj);
    }
}
