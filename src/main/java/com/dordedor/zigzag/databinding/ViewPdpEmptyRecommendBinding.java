/*
 * Base type for bindings of view_pdp_empty_recommend, exposing its single ZEmptyViewMedium and no
 * variables. The static inflate and bind methods build or attach an instance through
 * ViewDataBinding, using DataBindingUtil's default component unless one is supplied.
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
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ViewPdpEmptyRecommendBinding extends ViewDataBinding {
    @NonNull
    public final ZEmptyViewMedium emptyView;
    protected ViewPdpEmptyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ZEmptyViewMedium emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }
    @NonNull
    public static ViewPdpEmptyRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The short overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated
        // ones.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPdpEmptyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewPdpEmptyRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached and without parent layout params.
        return ViewDataBinding.<ViewPdpEmptyRecommendBinding>inflateInternal(inflater, R.layout.view_pdp_empty_recommend, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewPdpEmptyRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewPdpEmptyRecommendBinding>inflateInternal(inflater, R.layout.view_pdp_empty_recommend, root, attachToRoot, component);
    }
    public static ViewPdpEmptyRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPdpEmptyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an inflated view_pdp_empty_recommend; the result
        // is cast to this type.
        return (ViewPdpEmptyRecommendBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_empty_recommend);
    }
}
