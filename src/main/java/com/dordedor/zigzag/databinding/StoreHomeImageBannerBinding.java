/*
 * Declares the typed binding for the store-home image banner layout: it holds the banner view and
 * the @Bindable view model reference, while a subclass supplies setViewModel and the binding
 * logic. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * the same layout id and casts the result to this type. Overloads without a component pass
 * DataBindingUtil's default component.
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
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeViewModel;
import com.dordedor.zigzag.presentation.ui.store_home.new_store_home.image_banner.StoreHomeImageBannerView;

public abstract class StoreHomeImageBannerBinding extends ViewDataBinding {

    @NonNull
    public final StoreHomeImageBannerView banner;

    /**
     * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as
     * is.
     */
    @Bindable
    protected StoreHomeViewModel mViewModel;

    protected StoreHomeImageBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StoreHomeImageBannerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    public abstract void setViewModel(@Nullable StoreHomeViewModel viewModel);

    @Nullable
    public StoreHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StoreHomeImageBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreHomeImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StoreHomeImageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_image_banner_layout, null, false, component);
    }

    @NonNull
    public static StoreHomeImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoreHomeImageBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object component) {
        return (StoreHomeImageBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_home_image_banner_layout, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated view, and the cast assumes the view's tags come from the banner
     * layout.
     */
    public static StoreHomeImageBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreHomeImageBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreHomeImageBannerBinding)ViewDataBinding.bind(component, view, R.layout.store_home_image_banner_layout);
    }
}
