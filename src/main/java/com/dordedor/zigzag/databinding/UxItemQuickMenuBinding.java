/*
 * Typed binding for the view_ux_item_quick_menu resource: it exposes the QuickMenuView and holds
 * one bindable QuickMenuItemListUIModel. A concrete subclass implements the setter that stores the
 * model, and the getter returns the stored reference. All static bind and inflate overloads
 * resolve through ViewDataBinding with R.layout.view_ux_item_quick_menu, supplying
 * DataBindingUtil's default component when the caller passes none.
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
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuView;
import com.dordedor.zigzag.presentation.model.QuickMenuItemListUIModel;

public abstract class UxItemQuickMenuBinding extends ViewDataBinding {
    @NonNull
    public final QuickMenuView quickMenuView;

    @Bindable
    protected QuickMenuItemListUIModel quickMenuModel;

    /**
     * Only the quick menu view is passed in, and it is assigned once here.
     */
    protected UxItemQuickMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, QuickMenuView quickMenuView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quickMenuView = quickMenuView;
    }

    public abstract void setQuickMenuModel(@Nullable QuickMenuItemListUIModel quickMenuModel);

    @Nullable
    public QuickMenuItemListUIModel getQuickMenuModel() {
        return quickMenuModel;
    }

    public static UxItemQuickMenuBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UxItemQuickMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from view_ux_item_quick_menu for the cast to this binding type to
        // hold.
        return (UxItemQuickMenuBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_quick_menu);
    }

    @NonNull
    public static UxItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UxItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent supplies the root's layout parameters whether or not attachToParent
        // adds the root to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull

    public static UxItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (UxItemQuickMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_quick_menu, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UxItemQuickMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back unattached.
        return (UxItemQuickMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_quick_menu, (ViewGroup)null, false, component);
    }
}
