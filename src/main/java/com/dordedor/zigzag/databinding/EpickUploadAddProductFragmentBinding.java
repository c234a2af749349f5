/*
 * Abstract data-binding class for the epick_upload_add_product_fragment layout. It exposes the
 * layout's selected-product bottom view, fixed large tab layout and ViewPager2 as final fields,
 * assigned once by the constructor. It declares no binding variables, so callers only inflate or
 * bind and then work with the three views directly. Each inflate and bind overload without a
 * component argument passes DataBindingUtil's default component to a deprecated overload, which
 * calls ViewDataBinding with this layout's resource id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class EpickUploadAddProductFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.dordedor.zigzag.presentation.ui.epick.upload.select.add.bottom_view.EpickUploadSelectedProductBottomView selectedProductBottomView;
    @NonNull
    public final com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * The three views arrive already resolved from the inflated hierarchy. _localFieldCount goes
     * to ViewDataBinding, which uses it to size its slots for observed fields.
     */
    protected EpickUploadAddProductFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.dordedor.zigzag.presentation.ui.epick.upload.select.add.bottom_view.EpickUploadSelectedProductBottomView selectedProductBottomView,
        com.pelribex.design.z_components.tab.text.fixed.ZTextTabFixedLarge tabLayout,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedProductBottomView = selectedProductBottomView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static EpickUploadAddProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EpickUploadAddProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EpickUploadAddProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<EpickUploadAddProductFragmentBinding>inflateInternal(inflater, R.layout.epick_upload_add_product_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static EpickUploadAddProductFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EpickUploadAddProductFragmentBinding>inflateInternal(inflater, R.layout.epick_upload_add_product_fragment, root, attachToRoot, component);
    }

    public static EpickUploadAddProductFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EpickUploadAddProductFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's hierarchy was inflated from this layout id.
        return (EpickUploadAddProductFragmentBinding)bind(component, view, R.layout.epick_upload_add_product_fragment);
    }

}
