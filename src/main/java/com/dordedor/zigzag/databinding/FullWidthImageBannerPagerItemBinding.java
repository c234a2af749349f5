/*
 * Holds the typed views of the full-width banner pager item layout and three bindable variables: a
 * presenter, the BannerItem shown and a ResultCallback view model. A subclass constructor passes
 * in the image, spacer, three text views and the InteractableBannerView once. The abstract setters
 * the subclass implements are the only writers of the protected fields that the getters read back.
 * Static inflate and bind methods fill in DataBindingUtil's default component and always use the
 * view_ux_item_full_width_image_banner_pager_item layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import app.ui.BannerItem;
import com.dordedor.zigzag.presentation.ui.banner.InteractableBannerView;

public abstract class FullWidthImageBannerPagerItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These six view references are final and declared non-null, and stay fixed for the life of
     * the binding.
     */
    @androidx.annotation.NonNull
    public final ImageView image;

    @androidx.annotation.NonNull
    public final Space spacer;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final TextView subtitleText;

    @androidx.annotation.NonNull
    public final TextView badgeText;

    @androidx.annotation.NonNull
    public final InteractableBannerView bannerView;

    /**
     * Each stays null until the matching subclass setter stores a value, and the getters return
     * the field as stored.
     */
    @androidx.databinding.Bindable
    protected ActionMediator mPresenter;
    @androidx.databinding.Bindable
    protected BannerItem mBannerItem;
    @androidx.databinding.Bindable
    protected ResultCallback mViewModel;

    /**
     * The subclass resolves the six views before calling, and _localFieldCount is forwarded
     * unchanged to ViewDataBinding.
     */
    protected FullWidthImageBannerPagerItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView image, Space spacer, TextView titleText, TextView subtitleText, TextView badgeText
        , InteractableBannerView bannerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.bannerView = bannerView;
    }
        public abstract void setPresenter(@androidx.annotation.Nullable ActionMediator Presenter);
    @androidx.annotation.Nullable
    public ActionMediator getPresenter() {
        return mPresenter;
    }
        public abstract void setBannerItem(@androidx.annotation.Nullable BannerItem BannerItem);
    @androidx.annotation.Nullable
    public BannerItem getBannerItem() {
        return mBannerItem;
    }
        /**
         * The view model is typed as ResultCallback, so any implementation of that type can be
         * bound here.
         */
        public abstract void setViewModel(@androidx.annotation.Nullable ResultCallback ViewModel);
    @androidx.annotation.Nullable
    public ResultCallback getViewModel() {
        return mViewModel;
    }
    @androidx.annotation.NonNull
    public static FullWidthImageBannerPagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument overload, which inflates with a null parent and
        // attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FullWidthImageBannerPagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root during inflation. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FullWidthImageBannerPagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_full_width_image_banner_pager_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FullWidthImageBannerPagerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from a container until one
        // adds it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_full_width_image_banner_pager_item, null, false, bindingComponent);
    }
    public static FullWidthImageBannerPagerItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FullWidthImageBannerPagerItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating, and the cast assumes the view came from
        // this banner item layout.
        return (FullWidthImageBannerPagerItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_full_width_image_banner_pager_item);
    }
}
