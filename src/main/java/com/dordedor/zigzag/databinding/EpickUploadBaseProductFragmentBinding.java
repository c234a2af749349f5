/*
 * Declares the typed view handle for the epick_upload_base_product_fragment layout. It exposes the
 * app bar, empty view, search bar and two RecyclerViews as final fields and holds a
 * ProductListViewModel, whose setter a concrete subclass supplies. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component and delegates to a
 * deprecated overload. That overload hands this layout id to ViewDataBinding and casts the binding
 * it returns to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.epick.upload.select.add.base.ProductListViewModel;

public abstract class EpickUploadBaseProductFragmentBinding extends ViewDataBinding  {

    /**
     * Assigned only through the abstract setViewModel; getViewModel returns it unchanged, so it is
     * null until a model is set.
     */
    @androidx.databinding.Bindable
    protected ProductListViewModel mViewModel;
    // views
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final com.pelribex.design.z_components.emptyview.ZEmptyView emptyView;
    @androidx.annotation.NonNull
    public final com.pelribex.design.z_components.search_bar.ZSearchBarSmall searchBar;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSecond;

    /**
     * Stores each view reference exactly as passed, and forwards the component, root view and
     * count of observable slots to ViewDataBinding.
     */
    protected EpickUploadBaseProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.pelribex.design.z_components.emptyview.ZEmptyView emptyView
        , com.pelribex.design.z_components.search_bar.ZSearchBarSmall searchBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewSecond
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.emptyView = emptyView;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.recyclerViewSecond = recyclerViewSecond;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ProductListViewModel ViewModel);

    @androidx.annotation.Nullable
    public ProductListViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static EpickUploadBaseProductFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout parameters. Root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EpickUploadBaseProductFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, through the overload below that passes null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EpickUploadBaseProductFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps a view that already holds this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static EpickUploadBaseProductFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (EpickUploadBaseProductFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_base_product_fragment, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static EpickUploadBaseProductFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing null and false leaves the view unattached and without a parent's layout
        // parameters, so the caller must add it to a hierarchy.
        return (EpickUploadBaseProductFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.epick_upload_base_product_fragment, null, false, component);
    }
    @Deprecated
    public static EpickUploadBaseProductFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding resolves the binding for the view from this layout id, and the result is
        // cast to the base type.
        return (EpickUploadBaseProductFragmentBinding)ViewDataBinding.bind(component, view, R.layout.epick_upload_base_product_fragment);
    }
}
