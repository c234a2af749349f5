/*
 * Binding base for a goods carousel item in the UX list, holding one carousel view and a @Bindable
 * GoodsCarouselUIModel. The setter is abstract and left to the concrete binding; getViewModel
 * returns the last stored model, or null before any is set. The inflate and bind overloads resolve
 * R.layout.view_ux_item_goods_carousel through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The shorter overloads pass DataBindingUtil.getDefaultComponent().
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
import com.dordedor.zigzag.presentation.model.GoodsCarouselUIModel;
import com.dordedor.zigzag.presentation.ui.home.ux_list.component.ViewUxItemGoodsCarousel;

public abstract class ViewUxItemGoodsCarouselBinding extends ViewDataBinding {

    @Bindable
    protected GoodsCarouselUIModel viewModel;
    @NonNull
    public final ViewUxItemGoodsCarousel carousel;

    /**
     * The carousel view is found by the concrete binding and kept final, so callers can reach it
     * directly for the binding's lifetime.
     */
    protected ViewUxItemGoodsCarouselBinding(Object bindingComponent, View root, int localFieldCount, ViewUxItemGoodsCarousel carousel) {
        super(bindingComponent, root, localFieldCount);
        this.carousel = carousel;
    }

    public abstract void setViewModel(@Nullable GoodsCarouselUIModel viewModel);

    @Nullable
    public GoodsCarouselUIModel getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static ViewUxItemGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUxItemGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewUxItemGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewUxItemGoodsCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_carousel, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewUxItemGoodsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view, so the caller must place
        // it in a hierarchy.
        return (ViewUxItemGoodsCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_carousel, null, false, bindingComponent);
    }

    public static ViewUxItemGoodsCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxItemGoodsCarouselBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout rather than creating a new one.
        return (ViewUxItemGoodsCarouselBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_goods_carousel);
    }
}
