/*
 * Abstract binding for the srp_fragment layout. It exposes nine views as final fields: a back
 * button, two loaders, an empty view, content and overlay containers, a result list, a divider and
 * a promotion gauge bar. It also holds two bindable variables, a LiveData loading state and an
 * SRPViewModel, whose setters a subclass implements. Each static inflate and bind overload without
 * a component uses DataBindingUtil's default component and delegates to a deprecated overload that
 * casts the inflated or bound result to this type.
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
import com.dordedor.zigzag.presentation.ui.gauge.PromotionGaugeBarFloatingContentView;
import com.dordedor.zigzag.presentation.ui.integrated_search.result.SRPViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.DotLoaderView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class SrpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final DotLoaderView dotLoaderView;
    @NonNull
    public final ZEmptyViewMedium emptyView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final PinkMiniLoaderView loaderView;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final View divider;
    @NonNull
    public final PromotionGaugeBarFloatingContentView promotionGaugeBar;
    /**
     * Only the abstract setter is declared here; getLoadingState returns this field as stored.
     */
    @Bindable
    protected LiveData<Boolean> mLoadingState;
    @Bindable
    protected SRPViewModel mSearchResult;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the nine views are assigned in parameter
     * order, so callers must pass them in that order.
     */
    protected SrpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, DotLoaderView dotLoaderView, ZEmptyViewMedium emptyView, FrameLayout contentContainer
        , FrameLayout overlayContainer, PinkMiniLoaderView loaderView, RecyclerView resultList, View divider
        , PromotionGaugeBarFloatingContentView promotionGaugeBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.dotLoaderView = dotLoaderView;
        this.emptyView = emptyView;
        this.contentContainer = contentContainer;
        this.overlayContainer = overlayContainer;
        this.loaderView = loaderView;
        this.resultList = resultList;
        this.divider = divider;
        this.promotionGaugeBar = promotionGaugeBar;
    }
    /**
     * Abstract: the concrete binding decides how the LiveData is stored and observed.
     */
    public abstract void setLoadingState(@Nullable LiveData<Boolean> LoadingState);
    @Nullable
    public LiveData<Boolean> getLoadingState() {
        return mLoadingState;
    }
    /**
     * Abstract like setLoadingState; getSearchResult only returns mSearchResult.
     */
    public abstract void setSearchResult(@Nullable SRPViewModel SearchResult);
    @Nullable
    public SRPViewModel getSearchResult() {
        return mSearchResult;
    }
    @NonNull
    public static SrpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SrpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SrpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (SrpFragmentBinding)inflateInternal(inflater, R.layout.srp_fragment, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static SrpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view is returned unattached.
        return (SrpFragmentBinding)inflateInternal(inflater, R.layout.srp_fragment, null, false, _bindingComponent);
    }
    public static SrpFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SrpFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an already inflated view; the view is expected to come from the srp_fragment
        // layout.
        return (SrpFragmentBinding)bind(_bindingComponent, view, R.layout.srp_fragment);
    }
}
