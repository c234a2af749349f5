/*
 * Gives typed access to the four views of the cnv_activity layout: an AppBarLayout, a
 * FragmentContainerView, a Toolbar and a ZTextButton. The layout declares no bindable variables,
 * so the binding exposes views only and has no data setters or getters. Callers get it by
 * inflating cnv_activity through the inflate overloads, or by binding a view that already exists.
 * Overloads without a component fetch DataBindingUtil's default component and forward.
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
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.text.ZTextButton;

public abstract class CnvActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ZTextButton button;

    /**
     * With no bindable variables, passing _localFieldCount to ViewDataBinding is the only
     * data-tracking setup. The four views stay fixed for the lifetime of the binding.
     */
    protected CnvActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, FragmentContainerView fragmentContainer, Toolbar toolbar,
            ZTextButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
        this.button = button;
    }

    @NonNull
    public static CnvActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view has no parent until the caller places it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CnvActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CnvActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CnvActivityBinding>inflateInternal(inflater, R.layout.cnv_activity, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CnvActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CnvActivityBinding>inflateInternal(inflater, R.layout.cnv_activity, null, false, component);
    }

    public static CnvActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CnvActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only when view is the root of cnv_activity. The general ViewDataBinding result is
        // cast down to this type.
        return (CnvActivityBinding)ViewDataBinding.bind(component, view, R.layout.cnv_activity);
    }
}
