/*
 * Declares the binding type for the similar_search_fragment layout. It holds final references to
 * seven views and two bindable variables: a SimilarSearchViewModel and a LiveData<Boolean> loading
 * value. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.similar_search_fragment and casts the result to this type.
 * The setters are abstract, so storing a variable and refreshing the views is left to a subclass,
 * while the getters just return the stored fields.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SimilarSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnScrollTop;
    @NonNull
    public final DotLoaderView loaderView;
    @NonNull
    public final ZEmptyViewMedium emptyView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final PinkMiniLoaderView miniLoaderView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View vLoadingDimmed;
    /**
     * Null until a setter stores a value; getViewModel returns it unchanged.
     */
    @Bindable
    protected SimilarSearchViewModel mViewModel;
    @Bindable
    protected LiveData<Boolean> mLoading;

    protected SimilarSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnScrollTop, DotLoaderView loaderView, ZEmptyViewMedium emptyView,
        FrameLayout container, PinkMiniLoaderView miniLoaderView, RecyclerView recyclerView,
        View vLoadingDimmed) {
        // _localFieldCount sizes the table of observed fields that ViewDataBinding keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScrollTop = btnScrollTop;
        this.loaderView = loaderView;
        this.emptyView = emptyView;
        this.container = container;
        this.miniLoaderView = miniLoaderView;
        this.recyclerView = recyclerView;
        this.vLoadingDimmed = vLoadingDimmed;
    }

    @NonNull
    public static SimilarSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called, and goes through the overload that
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimilarSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters to the inflated views;
        // with true, the views are also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SimilarSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal inflates R.layout.similar_search_fragment, whose
        // binding is of this type.
        return (SimilarSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.similar_search_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SimilarSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path with no parent and no attaching, so the root view's XML layout parameters are
        // not applied here.
        return (SimilarSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.similar_search_fragment, null, false, component);
    }

    public static SimilarSearchFragmentBinding bind(@NonNull View view) {
        // bind resolves the binding for view under R.layout.similar_search_fragment, so view is
        // expected to be the root of that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimilarSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SimilarSearchFragmentBinding) ViewDataBinding.bind(component, view, R.layout.similar_search_fragment);
    }

    @Nullable
    public SimilarSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SimilarSearchViewModel viewModel);

    @Nullable
    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    public abstract void setLoading(@Nullable LiveData<Boolean> loading);
}
