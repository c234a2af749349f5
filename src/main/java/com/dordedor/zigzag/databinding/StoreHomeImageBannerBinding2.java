/*
 * Declares the public views of the store_home_image_banner_layout_content layout, together with
 * static helpers that bind or inflate that layout as this type. Every helper ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager;

public abstract class StoreHomeImageBannerBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout bannerLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RollingViewPager bannerPager;
    @NonNull
    public final TextView titleView;

    /**
     * The arguments list titleView before subtitleView and bannerPager, which is not the order the
     * fields are declared in, so a subclass must follow this signature.
     */
    protected StoreHomeImageBannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bannerLayout,
            TextView titleView,
            TextView subtitleView,
            RollingViewPager bannerPager
            ) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.bannerLayout = bannerLayout;
        this.subtitleView = subtitleView;
        this.bannerPager = bannerPager;
        this.titleView = titleView;
    }

    public static StoreHomeImageBannerBinding2 bind(@NonNull View view) {
        // Binds an existing view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreHomeImageBannerBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (StoreHomeImageBannerBinding2)ViewDataBinding.bind(component, view, R.layout.store_home_image_banner_layout_content);
    }
    @NonNull
    public static StoreHomeImageBannerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StoreHomeImageBannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning; the default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StoreHomeImageBannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StoreHomeImageBannerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_image_banner_layout_content, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static StoreHomeImageBannerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (StoreHomeImageBannerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_image_banner_layout_content, null, false, component);
    }

}
