/*
 * Binds the view_ux_item_image_banner_pager layout to a NumberBannerPaginationView and an
 * ImageBannerOldViewPager, and to two bindable inputs: an ItemClickHandler and an
 * ImageBannerUiModel. An instance comes either from an inflate overload or from bind on a view
 * already inflated from that layout. Every short overload adds DataBindingUtil's default component
 * and calls the longer one. After construction, the abstract setViewModel and setItem, implemented
 * by a subclass, are the way data enters. The getters only read the protected fields back.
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
import com.dordedor.zigzag.presentation.model.ImageBannerUiModel;
import com.dordedor.zigzag.presentation.ui.banner.ImageBannerOldViewPager;
import com.dordedor.zigzag.ui.widgets.banner.NumberBannerPaginationView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ImageBannerPagerBinding2 extends ViewDataBinding {

    @NonNull
    public final NumberBannerPaginationView paginationView;

    @NonNull
    public final ImageBannerOldViewPager bannerPager;

    /**
     * Both bindable fields start as null and are returned unchanged by their getters, so a caller
     * that reads before any set gets null.
     */
    @Bindable
    protected ItemClickHandler mViewModel;

    @Bindable
    protected ImageBannerUiModel mItem;

    /**
     * _localFieldCount is passed up so ViewDataBinding can size its tracking of observed fields.
     * The pagination view and the pager are fixed once stored.
     */
    protected ImageBannerPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            NumberBannerPaginationView paginationView, ImageBannerOldViewPager bannerPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paginationView = paginationView;
        this.bannerPager = bannerPager;
    }

    public abstract void setViewModel(@Nullable ItemClickHandler viewModel);

    @Nullable
    public ItemClickHandler getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(@Nullable ImageBannerUiModel item);

    @Nullable
    public ImageBannerUiModel getItem() {
        return mItem;
    }

    @NonNull
    public static ImageBannerPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageBannerPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Fills in the default component. With attachToRoot true the inflated root is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageBannerPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate methods use view_ux_item_image_banner_pager. The overloads
        // without a parent pass null and false.
        return ViewDataBinding.<ImageBannerPagerBinding2>inflateInternal(inflater, R.layout.view_ux_item_image_banner_pager, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ImageBannerPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageBannerPagerBinding2>inflateInternal(inflater, R.layout.view_ux_item_image_banner_pager, null, false, component);
    }

    public static ImageBannerPagerBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBannerPagerBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing hierarchy without inflating. The cast depends on view being the root
        // of view_ux_item_image_banner_pager.
        return (ImageBannerPagerBinding2)ViewDataBinding.bind(component, view, R.layout.view_ux_item_image_banner_pager);
    }
}
