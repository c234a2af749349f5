/*
 * Wraps the layout ddp_component_search_skeleton without exposing any named views or bindable
 * variables. A caller can reach only the root through the inherited ViewDataBinding API. The
 * static factories either wrap an inflated view or inflate the layout resource, and each plain
 * variant forwards to its component variant with DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpComponentSearchSkeletonBinding extends ViewDataBinding {

    /**
     * Wraps a view inflated from this layout; the cast holds only for a binding of this layout.
     */
    @Deprecated
    public static DdpComponentSearchSkeletonBinding bindViewWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (DdpComponentSearchSkeletonBinding)bind(component, view, R.layout.ddp_component_search_skeleton);
    }

    /**
     * A null parent means the root is created detached and must be added by the caller.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentSearchSkeletonBinding inflateLayoutWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DdpComponentSearchSkeletonBinding)inflateInternal(inflater, R.layout.ddp_component_search_skeleton, null, false, component);
    }

    /**
     * The root joins parent only when attachToParent is true; otherwise parent just supplies
     * layout parameters.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentSearchSkeletonBinding inflateLayoutAttachedWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (DdpComponentSearchSkeletonBinding) inflateInternal(inflater, R.layout.ddp_component_search_skeleton, parent, attachToParent, component);
    }

    /**
     * Forwards with the default component, which is null when none has been set.
     */
    public static DdpComponentSearchSkeletonBinding bindView(@androidx.annotation.NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentSearchSkeletonBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentSearchSkeletonBinding inflateLayoutAttached(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
        return inflateLayoutAttachedWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes no view arguments because the binding keeps no child references; the three values go
     * straight to ViewDataBinding.
     */
    protected DdpComponentSearchSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
