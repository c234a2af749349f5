/*
 * Holds the toolbar and fragment container of the global_navigation_activity layout and offers
 * static factories that either inflate that layout or wrap an existing view of it. Every factory
 * ends in a ViewDataBinding call for that layout and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;

public abstract class GlobalNavigationActivityBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final Toolbar toolbar;
    protected GlobalNavigationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer, Toolbar toolbar) {
        // _localFieldCount goes straight to ViewDataBinding. The two views are fixed at
        // construction and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }
    @NonNull
    public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GlobalNavigationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.global_navigation_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GlobalNavigationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GlobalNavigationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.global_navigation_activity, null, false, bindingComponent);
    }
    public static GlobalNavigationActivityBinding bind(@NonNull View view) {
        // Use this on a view already inflated from global_navigation_activity; it wraps that view
        // instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GlobalNavigationActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (GlobalNavigationActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.global_navigation_activity);
    }
}
