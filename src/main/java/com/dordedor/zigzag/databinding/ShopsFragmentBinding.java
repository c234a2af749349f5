/*
 * Holds a view pager, a tab bar and a divider from the shops_fragment layout as final fields, each
 * assigned once by the constructor. Static inflate methods create the layout, and bind methods
 * wrap a view that has already been inflated. Overloads without a component parameter supply
 * DataBindingUtil's default component. No bindable variables are declared, so callers work with
 * the views directly.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.pelribex.design.legacy.ui.tabbar.ZTabBarUnderLineTypeMedium;

public abstract class ShopsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final GuardedViewPager viewPager;
    @NonNull
    public final ZTabBarUnderLineTypeMedium tabBar;
    @NonNull
    public final View divider;

    protected ShopsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, GuardedViewPager viewPager, ZTabBarUnderLineTypeMedium tabBar, View divider) {
        // The subclass supplies views it has already located, and the local field count goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabBar = tabBar;
        this.divider = divider;
    }


    @NonNull
    public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ShopsFragmentBinding) inflateInternal(inflater, R.layout.shops_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return (ShopsFragmentBinding) inflateInternal(inflater, R.layout.shops_fragment, null, false, component);
    }

    public static ShopsFragmentBinding bind(@NonNull View view) {
        // Uses the default component, then looks the view up against the same layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this view using the shops_fragment layout id and casts the
        // result to this type.
        return (ShopsFragmentBinding)bind(component, view, R.layout.shops_fragment);
    }
}
