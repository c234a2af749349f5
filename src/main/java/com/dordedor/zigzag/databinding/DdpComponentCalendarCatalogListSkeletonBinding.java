/*
 * Holds seven plain View references, skeletonRow1 to skeletonRow7, taken from the
 * ddp_component_calendar_catalog_list_skeleton layout. It declares no bindable variables, so it
 * has no setters and serves only for view access. It is created by inflating that layout or by
 * wrapping a root that was already inflated from it. The overloads without a component argument
 * pass DataBindingUtil's default component on to the ones that take it, which call ViewDataBinding
 * and cast the result to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpComponentCalendarCatalogListSkeletonBinding extends ViewDataBinding {
    /**
     * Each row field is typed as View, so only View methods such as visibility or alpha changes
     * are available without a cast.
     */
    @androidx.annotation.NonNull
    public final View skeletonRow1;
    @androidx.annotation.NonNull
    public final View skeletonRow2;
    @androidx.annotation.NonNull
    public final View skeletonRow3;
    @androidx.annotation.NonNull
    public final View skeletonRow4;
    @androidx.annotation.NonNull
    public final View skeletonRow5;
    @androidx.annotation.NonNull
    public final View skeletonRow6;
    @androidx.annotation.NonNull
    public final View skeletonRow7;

    /**
     * Each argument is stored in the field with the same number, and the fields are final, so the
     * rows are fixed for the life of the binding.
     */
    protected DdpComponentCalendarCatalogListSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View skeletonRow1, View skeletonRow2, View skeletonRow3, View skeletonRow4, View skeletonRow5,
            View skeletonRow6, View skeletonRow7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonRow1 = skeletonRow1;
        this.skeletonRow2 = skeletonRow2;
        this.skeletonRow3 = skeletonRow3;
        this.skeletonRow4 = skeletonRow4;
        this.skeletonRow5 = skeletonRow5;
        this.skeletonRow6 = skeletonRow6;
        this.skeletonRow7 = skeletonRow7;
    }

    public static DdpComponentCalendarCatalogListSkeletonBinding bind(@androidx.annotation.NonNull View view) {
        // The default component may be null if none was set, and the two-argument bind accepts
        // that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentCalendarCatalogListSkeletonBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // view should be the root inflated from this skeleton layout, since ViewDataBinding picks
        // the binding by that layout id.
        return (DdpComponentCalendarCatalogListSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.ddp_component_calendar_catalog_list_skeleton);
    }

    @androidx.annotation.NonNull
    public static DdpComponentCalendarCatalogListSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentCalendarCatalogListSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Behaves the same as the four-argument overload, with the default component filled in.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentCalendarCatalogListSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent,
            @androidx.annotation.Nullable Object component) {
        return (DdpComponentCalendarCatalogListSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_calendar_catalog_list_skeleton, viewGroup, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentCalendarCatalogListSkeletonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and LayoutInflater drops
        // its layout attributes; the caller supplies layout parameters when adding it.
        return (DdpComponentCalendarCatalogListSkeletonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_component_calendar_catalog_list_skeleton, null, false, component);
    }
}
