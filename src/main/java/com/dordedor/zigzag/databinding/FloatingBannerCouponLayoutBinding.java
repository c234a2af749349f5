/*
 * Abstract holder for floating_banner_coupon_layout that exposes seven views as public final
 * fields and declares no bindable variables. A concrete subclass finds the views and passes them
 * to the constructor. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding and cast it to this type.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

/**
 * This class holds all bindings from floating_banner_coupon_layout.xml
 */
public abstract class FloatingBannerCouponLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout couponLayout;
    /**
     * The two Space views only take up room; nothing in this class sets them.
     */
    @NonNull
    public final Space topSpace;
    @NonNull
    public final Space bottomSpace;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionView;

    /**
     * Each view argument is stored as given, and the fields are final, so the set of views is
     * fixed for the binding's life.
     */
    protected FloatingBannerCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, LinearLayout couponLayout, Space topSpace
        , Space bottomSpace, TextView titleView, TextView subtitleView
        , TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.couponLayout = couponLayout;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static FloatingBannerCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FloatingBannerCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated
        // layout is added to root.
        return (FloatingBannerCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.floating_banner_coupon_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FloatingBannerCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FloatingBannerCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent supplying layout params.
        return (FloatingBannerCouponLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.floating_banner_coupon_layout, null, false, bindingComponent);
    }
    public static FloatingBannerCouponLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FloatingBannerCouponLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view, which must have been inflated from
        // floating_banner_coupon_layout for the cast to hold.
        return (FloatingBannerCouponLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.floating_banner_coupon_layout);
    }
}
