/*
 * Binds the ddp_component_quickmenu_small layout. It exposes five views, among them a
 * RecyclerView, two Space views and a DDPQuickMenuSmallView, and holds one QuickMenuSmallItem
 * variable. Callers inflate the layout or wrap an existing view through the static overloads,
 * which all pass ViewDataBinding this layout's id. A concrete subclass implements setItem and
 * writes the protected item field that getItem returns.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.DDPQuickMenuSmallView;

public abstract class DdpComponentQuickmenuSmallBinding extends ViewDataBinding {

    /**
     * Exposed as a plain RecyclerView, so its adapter and layout manager must be set from outside.
     * Nothing here sets them.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * The two Space views are exposed as fields, so code can reach them without calling
     * findViewById.
     */
    @androidx.annotation.NonNull
    public final Space topSpace;

    @androidx.annotation.NonNull
    public final Space bottomSpace;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final DDPQuickMenuSmallView quickMenuView;

    /**
     * Null until the subclass stores a model through setItem.
     */
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem item;

    /**
     * The views arrive in the same order as the fields. Each must come from the root's hierarchy,
     * because the final fields cannot be reassigned later.
     */
    protected DdpComponentQuickmenuSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, Space topSpace, Space bottomSpace, TextView titleView,
        DDPQuickMenuSmallView quickMenuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.titleView = titleView;
        this.quickMenuView = quickMenuView;
    }

    /**
     * Abstract, so the subclass records the model and schedules a refresh of the views. A null
     * item is accepted.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem item);

    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallItem getItem() {
        return item;
    }

    public static DdpComponentQuickmenuSmallBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that was inflated from this layout elsewhere, using the default
        // DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentQuickmenuSmallBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast narrows the ViewDataBinding that the base bind returns to this type.
        return (DdpComponentQuickmenuSmallBinding)bind(component, view, R.layout.ddp_component_quickmenu_small);
    }

    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root's layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies layout parameters. When attachToParent is true, the root is
        // also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding together, so all five view
        // fields are set when this returns.
        return (DdpComponentQuickmenuSmallBinding)inflateInternal(inflater, R.layout.ddp_component_quickmenu_small,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentQuickmenuSmallBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (DdpComponentQuickmenuSmallBinding)inflateInternal(inflater, R.layout.ddp_component_quickmenu_small,
            null, false, component);
    }
}
