/*
 * Abstract binding for the my_page_kakao_sync_banner_item layout. It exposes two ImageViews,
 * iconView and thumbView, and holds two nullable bindable variables: an ActionMediator and a
 * MyPageItem.KakaoSyncBannerItem. The bind overloads attach to an existing view, and the inflate
 * overloads create one. Both kinds pass DataBindingUtil's default component when the caller gives
 * none, then cast the library's result to this class. Setting either variable is left to the
 * concrete subclass.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class KakaoSyncBannerItemBinding extends ViewDataBinding {

    /**
     * Read back by getBannerState; only the subclass's setter assigns it.
     */
    @Bindable
    protected ActionMediator bannerState;
    @Bindable
    protected MyPageItem.KakaoSyncBannerItem bannerItem;
    /**
     * Final view references taken from the layout at construction time and never reassigned
     * afterwards.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView thumbView;

    /**
     * The subclass passes in the two ImageViews it found in the inflated layout, in the order icon
     * first, then thumb.
     */
    protected KakaoSyncBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView,
            ImageView thumbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.thumbView = thumbView;
    }

    /**
     * Short form of bind that fills in the default binding component.
     */
    public static KakaoSyncBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KakaoSyncBannerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view needs to be the root of my_page_kakao_sync_banner_item for the cast to this
        // class to hold.
        return (KakaoSyncBannerItemBinding) bind(bindingComponent, view, R.layout.my_page_kakao_sync_banner_item);
    }

    @NonNull
    public static KakaoSyncBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KakaoSyncBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KakaoSyncBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root when attachToRoot is true; otherwise root only supplies
        // layout params.
        return (KakaoSyncBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_page_kakao_sync_banner_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static KakaoSyncBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (KakaoSyncBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_page_kakao_sync_banner_item, null, false,
                bindingComponent);
    }

    @Nullable
    public ActionMediator getBannerState() {
        return bannerState;
    }

    @Nullable
    public MyPageItem.KakaoSyncBannerItem getBannerItem() {
        return bannerItem;
    }

    /**
     * Abstract setters; the concrete binding decides how each value reaches iconView, thumbView or
     * the other views.
     */
    public abstract void setBannerState(@Nullable ActionMediator bannerState);

    public abstract void setBannerItem(
            @Nullable MyPageItem.KakaoSyncBannerItem bannerItem);

}
