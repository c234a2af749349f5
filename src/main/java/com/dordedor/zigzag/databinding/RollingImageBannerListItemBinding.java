/*
 * Abstract binding for the ddp_rolling_image_banner_list_item layout. It holds the banner image,
 * the spacer and three text views, plus two bindable variables: a click handler in mBannerItem and
 * the data model in mBannerModel. The factories inflate or bind through the data binding base
 * class, which yields the concrete subclass. That subclass fills the view fields in its
 * constructor and implements both setters. Each getter only reads its own field back, so the two
 * variables are independent and either one can be null.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.RollingImageBannerItem;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class RollingImageBannerListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView badgeText;
    /**
     * Holds the ItemClickHandler; the banner data is kept separately in mBannerModel.
     */
    @Bindable
    protected ItemClickHandler mBannerItem;
    @Bindable
    protected RollingImageBannerItem mBannerModel;
    /**
     * Views are assigned by position; the three TextViews share a type, so their order must match
     * what the subclass passes.
     */
    protected RollingImageBannerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage, Space spacer, TextView titleText, TextView subtitleText
        , TextView badgeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }

    /**
     * Sets the click handler; the concrete binding decides when the views rebind.
     */
    public abstract void setBannerItem(@Nullable ItemClickHandler bannerItem);

    @Nullable
    public ItemClickHandler getBannerItem() {
        return mBannerItem;
    }

    /**
     * Sets the banner data independently of the handler; null is accepted.
     */
    public abstract void setBannerModel(@Nullable RollingImageBannerItem bannerModel);

    @Nullable
    public RollingImageBannerItem getBannerModel() {
        return mBannerModel;
    }

    @NonNull
    public static RollingImageBannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is used for layout parameters and as the attach target; with attachToRoot false,
     * attaching the view is left to the caller.
     */
    @NonNull
    public static RollingImageBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RollingImageBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RollingImageBannerListItemBinding)inflateInternal(inflater, R.layout.ddp_rolling_image_banner_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RollingImageBannerListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RollingImageBannerListItemBinding)inflateInternal(inflater, R.layout.ddp_rolling_image_banner_list_item, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout, using the default component.
     */
    public static RollingImageBannerListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RollingImageBannerListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RollingImageBannerListItemBinding)bind(component, view, R.layout.ddp_rolling_image_banner_list_item);
    }
}
