/*
 * Wraps the placeholder fragment layout and exposes a FrameLayout container and a plain
 * placeholder View, with no bindable variables. The static inflate and bind methods resolve
 * R.layout.fragment_placeholder through ViewDataBinding and pass in the default binding component
 * when none is supplied.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class FragmentPlaceholderBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    /**
     * Typed only as View, so callers must cast it to use any subclass-specific methods.
     */
    @NonNull
    public final View placeholderView;
    /**
     * Both views come from the subclass already resolved and are kept in final fields.
     */
    protected FragmentPlaceholderBinding(Object bindingComponent, View root
        , int localFieldCount
        , FrameLayout container
        , View placeholderView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.placeholderView = placeholderView;
    }
    @NonNull
    public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged to ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_placeholder, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_placeholder, null, false, bindingComponent);
    }
    public static FragmentPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlaceholderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from fragment_placeholder; the cast relies on that layout
        // match.
        return (FragmentPlaceholderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_placeholder);
    }
}
