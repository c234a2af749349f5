/*
 * Abstract binding for the my_page_segment_banner_item layout. It holds two nullable bindable
 * variables, an ActionMediator and a MyPageItem.SegmentBannerItem, and exposes no view fields. The
 * bind and inflate overloads resolve to library calls with this layout id and cast the result.
 * When no component is passed, DataBindingUtil's default component is used. The subclass
 * implements the two setters.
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

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.MyPageItem;

public abstract class SegmentBannerItemBinding extends ViewDataBinding {

    /**
     * Both fields start null, are returned as-is by the getters, and change only through the
     * subclass's setters.
     */
    @Bindable
    protected ActionMediator bannerState;
    @Bindable
    protected MyPageItem.SegmentBannerItem bannerItem;

    /**
     * No views are taken, since the layout names none for the binding to expose.
     */
    protected SegmentBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static SegmentBannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SegmentBannerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of my_page_segment_banner_item for the library result to cast
        // to this class.
        return (SegmentBannerItemBinding) bind(bindingComponent, view, R.layout.my_page_segment_banner_item);
    }

    @NonNull
    public static SegmentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SegmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SegmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the banner layout, adding it to root only when attachToRoot is true.
        return (SegmentBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_page_segment_banner_item, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SegmentBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the returned view unattached.
        return (SegmentBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_page_segment_banner_item, null, false,
                bindingComponent);
    }

    @Nullable
    public ActionMediator getBannerState() {
        return bannerState;
    }

    @Nullable
    public MyPageItem.SegmentBannerItem getBannerItem() {
        return bannerItem;
    }

    /**
     * Abstract; applying the mediator and the banner item to the layout is up to the concrete
     * binding.
     */
    public abstract void setBannerState(@Nullable ActionMediator bannerState);

    public abstract void setBannerItem(@Nullable MyPageItem.SegmentBannerItem bannerItem);

}
