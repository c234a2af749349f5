/*
 * Abstract binding for the ddp_selected_card_horizontal_carousel_skeleton_child layout that
 * exposes its three LinearLayout children as fields. Every bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The returned object is a concrete subclass
 * created through the protected constructor.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpSelectedCardHorizontalCarouselSkeletonChildBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Hands the component, root view and count of observed local fields to ViewDataBinding, then
     * keeps the three layout references exactly as the subclass passes them.
     */
    protected DdpSelectedCardHorizontalCarouselSkeletonChildBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    public static DdpSelectedCardHorizontalCarouselSkeletonChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpSelectedCardHorizontalCarouselSkeletonChildBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the view was inflated from this same layout id.
        return (DdpSelectedCardHorizontalCarouselSkeletonChildBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_selected_card_horizontal_carousel_skeleton_child);
    }

    @NonNull
    public static DdpSelectedCardHorizontalCarouselSkeletonChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdpSelectedCardHorizontalCarouselSkeletonChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11) {
        // z11 is passed on as inflateInternal's attach-to-parent flag, so true adds the inflated
        // root to viewGroup.
        return inflate(layoutInflater, viewGroup, z11, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DdpSelectedCardHorizontalCarouselSkeletonChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z11, @Nullable Object obj) {
        return (DdpSelectedCardHorizontalCarouselSkeletonChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_selected_card_horizontal_carousel_skeleton_child, viewGroup, z11, obj);
    }

    @Deprecated
    @NonNull
    public static DdpSelectedCardHorizontalCarouselSkeletonChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the root is inflated detached and no parent layout
        // parameters are generated for it.
        return (DdpSelectedCardHorizontalCarouselSkeletonChildBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_selected_card_horizontal_carousel_skeleton_child, null, false, obj);
    }
}
