/*
 * Gives typed access to the views of the shops_ranking_container_fragment layout: an app bar with
 * a collapsing toolbar, a back button, a department list, segmented tabs, a pager, a swipe
 * refresher, a loader and an empty view. It also holds a bindable ShopRankingContainerViewModel.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout
 * id and a cast to this type. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent(). The views are fixed by the constructor, while the model
 * is read by getRankingModel and written through the abstract setRankingModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.common.navigation.page.refresh_layout.SwipeRefresher;
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopRankingContainerViewModel;
import com.dordedor.zigzag.presentation.ui.shops.ranking.widget.ShopRankingDepartmentRecyclerView;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;
import com.pelribex.design.z_components.tab.segmented.fixed.ZSegmentedTabFixedSmall;

public abstract class ShopsRankingContainerFragmentBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBar;

    @androidx.annotation.NonNull
    public final ImageButton backButton;

    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;

    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @androidx.annotation.NonNull
    public final ShopRankingDepartmentRecyclerView departmentList;

    @androidx.annotation.NonNull
    public final ZEmptyViewMedium emptyView;

    @androidx.annotation.NonNull
    public final PinkMiniLoaderView loader;

    /**
     * Starts null and is never assigned in this class, so getRankingModel reflects only what a
     * subclass has stored.
     */
    @androidx.databinding.Bindable
    protected ShopRankingContainerViewModel mRankingModel;

    @androidx.annotation.NonNull
    public final ViewPager2 pager;

    @androidx.annotation.NonNull
    public final ZSegmentedTabFixedSmall segmentedTabs;

    @androidx.annotation.NonNull
    public final SwipeRefresher swipeRefresher;

    /**
     * Views are stored in parameter order, which differs from field order. emptyView comes before
     * contentFrame, and departmentList and swipeRefresher come before segmentedTabs and pager. i11
     * goes to ViewDataBinding as its count of observed local fields.
     */
    protected ShopsRankingContainerFragmentBinding(Object obj, View view, int i11, AppBarLayout appBarLayout, ImageButton imageButton, CollapsingToolbarLayout collapsingToolbarLayout, ZEmptyViewMedium zEmptyViewMedium, FrameLayout frameLayout, PinkMiniLoaderView pinkMiniLoaderView, ShopRankingDepartmentRecyclerView shopRankingDepartmentRecyclerView, SwipeRefresher swipeRefresher, ZSegmentedTabFixedSmall zSegmentedTabFixedSmall, ViewPager2 viewPager2) {
        super(obj, view, i11);
        this.appBar = appBarLayout;
        this.backButton = imageButton;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.emptyView = zEmptyViewMedium;
        this.contentFrame = frameLayout;
        this.loader = pinkMiniLoaderView;
        this.departmentList = shopRankingDepartmentRecyclerView;
        this.swipeRefresher = swipeRefresher;
        this.segmentedTabs = zSegmentedTabFixedSmall;
        this.pager = viewPager2;
    }

    public static ShopsRankingContainerFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopsRankingContainerFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast assumes the view was inflated from shops_ranking_container_fragment.
        return (ShopsRankingContainerFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.shops_ranking_container_fragment);
    }

    @androidx.annotation.NonNull
    public static ShopsRankingContainerFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Goes through the two-argument deprecated inflate, which uses no parent and does not
        // attach.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ShopRankingContainerViewModel getRankingModel() {
        return this.mRankingModel;
    }

    /**
     * Storing the model and requesting any rebind are left to the implementing subclass.
     */
    public abstract void setRankingModel(@androidx.annotation.Nullable ShopRankingContainerViewModel shopRankingContainerViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static ShopsRankingContainerFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Null and false mean the root comes back detached, with no parent layout params applied.
        return (ShopsRankingContainerFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shops_ranking_container_fragment, null, false, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShopsRankingContainerFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11, @androidx.annotation.Nullable Object obj) {
        // z11 decides whether the inflated root is attached to viewGroup, and it is ignored when
        // viewGroup is null.
        return (ShopsRankingContainerFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shops_ranking_container_fragment, viewGroup, z11, obj);
    }

    @androidx.annotation.NonNull
    public static ShopsRankingContainerFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z11, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
