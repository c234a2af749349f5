/*
 * Base binding for the view_pdp_component_style_review_group layout. It exposes no view fields,
 * only one bindable PDPStyleReviewGroupComponentViewModel stored in styleReviewGroup. A subclass
 * implements setStyleReviewGroup, and getStyleReviewGroup reads the field back. Every static
 * inflate and bind overload reaches ViewDataBinding with this layout id, adding
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.dordedor.zigzag.presentation.ui.pdp.component.style_review_group.PDPStyleReviewGroupComponentViewModel;

/**
 * PDP 스타일 리뷰 그룹
 */
public abstract class ViewPdpComponentStyleReviewGroupBinding extends ViewDataBinding {

    /**
     * This is null until assigned, and the getter returns the same reference without copying.
     */
    @Bindable
    protected PDPStyleReviewGroupComponentViewModel styleReviewGroup;

    protected ViewPdpComponentStyleReviewGroupBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // Only the component, root and observed-field count go to the base class, since this class
        // keeps no view references.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStyleReviewGroup(
        @Nullable PDPStyleReviewGroupComponentViewModel styleReviewGroup);

    @Nullable
    public PDPStyleReviewGroupComponentViewModel getStyleReviewGroup() {
        return styleReviewGroup;
    }

    @NonNull
    public static ViewPdpComponentStyleReviewGroupBinding inflate(
        @NonNull LayoutInflater inflater) {
        // The call resolves to inflateInternal with a null parent and attachToRoot false, so the
        // view starts detached.
        return ViewPdpComponentStyleReviewGroupBinding.inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPdpComponentStyleReviewGroupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewPdpComponentStyleReviewGroupBinding.inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentStyleReviewGroupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The type argument is inferred from the declared return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_pdp_component_style_review_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPdpComponentStyleReviewGroupBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewPdpComponentStyleReviewGroupBinding>inflateInternal(inflater, R.layout.view_pdp_component_style_review_group, null, false, component);
    }

    public static ViewPdpComponentStyleReviewGroupBinding bind(@NonNull View view) {
        return ViewPdpComponentStyleReviewGroupBinding.bind(view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPdpComponentStyleReviewGroupBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks the binding, so the cast holds only if view was inflated from this
        // layout.
        return (ViewPdpComponentStyleReviewGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_pdp_component_style_review_group);
    }
}
