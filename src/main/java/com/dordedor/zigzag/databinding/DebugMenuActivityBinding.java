/*
 * Abstract typed handle for the debug_menu_activity layout that exposes the layout's fragment
 * container and content view as final fields. Its static factories either inflate the layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with the same layout id, so the data binding mapper picks the concrete subclass. That
 * subclass's constructor fills the two view fields once.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dordedor.zigzag.R;

public abstract class DebugMenuActivityBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final View contentView;
    /**
     * Only a concrete subclass calls this, passing views it has already found in the inflated
     * hierarchy; _localFieldCount sizes the base class's table of observed fields.
     */
    protected DebugMenuActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer, View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.contentView = contentView;
    }

    /**
     * Uses the default binding component and no parent, so the inflated view is never attached
     * anywhere.
     */
    @NonNull
    public static DebugMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DebugMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DebugMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DebugMenuActivityBinding)inflateInternal(inflater, R.layout.debug_menu_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DebugMenuActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DebugMenuActivityBinding)inflateInternal(inflater, R.layout.debug_menu_activity, null, false, component);
    }

    /**
     * Expects a view inflated from debug_menu_activity and uses the default binding component.
     */
    public static DebugMenuActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DebugMenuActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DebugMenuActivityBinding)bind(component, view, R.layout.debug_menu_activity);
    }
}
