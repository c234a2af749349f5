/*
 * Binds the search_filter_activity layout and exposes its views as final fields, plus a bindable
 * SearchFilterViewModel. The views are an app bar with a toolbar, apply and reset buttons, two
 * RecyclerViews for filters and results, a dot loader, a mini loader, an empty view and several
 * containers. The static bind methods wrap an inflated view and the inflate methods create one.
 * All of them give the layout id and a binding component to the base class and cast the result,
 * and data arrives through setViewModel, which a subclass implements.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.BlackMiniLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryMedium;
import com.pelribex.design.z_components.button.text.ZTextButtonMedium;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

/**
 * Abstract, so every instance the factories return is a subclass with a body for setViewModel.
 */
public abstract class SearchFilterActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ZButtonPrimaryMedium applyButton;
    @NonNull
    public final ZTextButtonMedium resetButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final DotLoaderView loaderView;
    @NonNull
    public final ZEmptyViewMedium emptyView;
    /**
     * filterList and resultList are both RecyclerViews and are told apart only by field name.
     */
    @NonNull
    public final RecyclerView filterList;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final BlackMiniLoaderView miniLoaderView;
    @Bindable
    protected SearchFilterViewModel viewModel;

    /**
     * Twelve views arrive by position; filterList and resultList share a type, as do contentLayout
     * and bottomLayout, so swapping either pair compiles but mislabels the fields.
     */
    protected SearchFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ZButtonPrimaryMedium applyButton, ZTextButtonMedium resetButton,
      ConstraintLayout contentLayout, ConstraintLayout bottomLayout, DotLoaderView loaderView,
      ZEmptyViewMedium emptyView, RecyclerView filterList, RecyclerView resultList, Toolbar toolbar,
      View divider, BlackMiniLoaderView miniLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.loaderView = loaderView;
        this.emptyView = emptyView;
        this.filterList = filterList;
        this.resultList = resultList;
        this.toolbar = toolbar;
        this.divider = divider;
        this.miniLoaderView = miniLoaderView;
    }

    public abstract void setViewModel(@Nullable SearchFilterViewModel viewModel);

    @Nullable
    public SearchFilterViewModel getViewModel() {
        // Returns the stored field, null until assigned.
        return viewModel;
    }

    public static SearchFilterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from search_filter_activity.
        return (SearchFilterActivityBinding)bind(component, view, R.layout.search_filter_activity);
    }

    @NonNull
    public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new view to root; false uses root only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SearchFilterActivityBinding)inflateInternal(inflater, R.layout.search_filter_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null root and attachToRoot false mean the returned view tree has no parent yet.
        return (SearchFilterActivityBinding)inflateInternal(inflater, R.layout.search_filter_activity, null, false, component);
    }
}
