/*
 * Abstract binding for the pages fragment layout, exposing an empty view, a dot loader, fixed text
 * tabs, a divider and a guarded view pager, plus one DDPPagesViewModel variable. Callers either
 * inflate R.layout.ddp_pages_fragment or bind an existing view through the static methods. Each
 * method falls back to DataBindingUtil's default component when none is given. A concrete subclass
 * supplies setViewModel and the binding logic, while getViewModel reads the protected field that
 * the subclass writes.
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
import com.dordedor.zigzag.presentation.ui.common.navigation.page.GuardedViewPager;
import com.dordedor.zigzag.presentation.ui.ddp.DDPPagesViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge;

public abstract class DdpPagesFragmentBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ZEmptyViewMedium emptyView;
    @NonNull
    public final DotLoaderView loaderView;
    @NonNull
    public final ZTextTabFixedLarge tabs;
    @NonNull
    public final View divider;
    @NonNull
    public final GuardedViewPager pager;
    // variables
    @Bindable
    protected DDPPagesViewModel mViewModel;

    /**
     * The five views arrive already located by the concrete subclass, in this parameter order, and
     * are stored as non-null public fields.
     */
    protected DdpPagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZEmptyViewMedium emptyView
        , DotLoaderView loaderView
        , ZTextTabFixedLarge tabs
        , View divider
        , GuardedViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loaderView = loaderView;
        this.tabs = tabs;
        this.divider = divider;
        this.pager = pager;
    }
    /**
     * Implementations are expected to store the value in mViewModel; getViewModel returns whatever
     * is stored there, or null before any call.
     */
    public abstract void setViewModel(@Nullable DDPPagesViewModel ViewModel);
    @Nullable
    public DDPPagesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static DdpPagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is inflated detached; the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DdpPagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DdpPagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes R.layout.ddp_pages_fragment produces this binding type.
        return (DdpPagesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_pages_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DdpPagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DdpPagesFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ddp_pages_fragment, null, false, bindingComponent);
    }
    public static DdpPagesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DdpPagesFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an already inflated view of this layout.
        return (DdpPagesFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.ddp_pages_fragment);
    }
}
