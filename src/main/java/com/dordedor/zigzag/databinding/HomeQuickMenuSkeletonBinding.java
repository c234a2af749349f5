/*
 * Wraps the layout ddp_component_home_quick_menu_skeleton in a data-binding class with no
 * variables and no view fields, so its only job is to inflate or bind that layout. Each factory
 * without "With" in its name fetches DataBindingUtil.getDefaultComponent() and hands off to its
 * deprecated "With" twin. That twin passes the fixed layout id to ViewDataBinding, so inflating
 * and binding both end up in the base class.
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

public abstract class HomeQuickMenuSkeletonBinding extends ViewDataBinding {
    /**
     * Protected, so only a concrete subclass can build an instance; the three arguments go to
     * ViewDataBinding unchanged.
     */
    protected HomeQuickMenuSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static HomeQuickMenuSkeletonBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeQuickMenuSkeletonBinding inflateViewWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root's layout_* attributes are not
        // applied until a caller adds the view to a parent itself.
        return (HomeQuickMenuSkeletonBinding)ViewDataBinding.<HomeQuickMenuSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_home_quick_menu_skeleton, null, false, bindingComponent);
    }

    @NonNull
    public static HomeQuickMenuSkeletonBinding inflateViewInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateViewInGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeQuickMenuSkeletonBinding inflateViewInGroupWith(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomeQuickMenuSkeletonBinding)ViewDataBinding.<HomeQuickMenuSkeletonBinding>inflateInternal(inflater, R.layout.ddp_component_home_quick_menu_skeleton, root, attachToRoot, bindingComponent);
    }

    public static HomeQuickMenuSkeletonBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeQuickMenuSkeletonBinding bindViewWith(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view should come from this same layout, because the fixed layout id, not the view,
        // decides which binding is produced.
        return (HomeQuickMenuSkeletonBinding)ViewDataBinding.<HomeQuickMenuSkeletonBinding>bind(bindingComponent, view, R.layout.ddp_component_home_quick_menu_skeleton);
    }
}
