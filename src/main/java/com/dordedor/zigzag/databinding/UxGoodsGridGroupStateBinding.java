/*
 * Holds the views and variables for the view_ux_item_goods_grid_group_state layout. It exposes a
 * UxGoodsGridGroupView and two included bindings, a CarouselSkeletonCardsBinding and a
 * LazyCarouselSkeletonTitleBinding, alongside a bindable GoodsGridGroupStateItem model and an
 * ItemClickHandler. Both variables are written only through the abstract setters, so the concrete
 * subclass decides how a change reaches the grid view and the included layouts. Every static
 * factory passes the same layout resource to ViewDataBinding and casts the result.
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

import com.dordedor.zigzag.databinding.ItemClickHandler;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.GoodsGridGroupStateItem;
import com.dordedor.zigzag.presentation.ui.component.UxGoodsGridGroupView;

/**
 * 그리드형 굿즈 그룹 상태별 바인딩
 *
 * @see com.dordedor.zigzag.presentation.ui.component.UxGoodsGridGroupView
 * @see GoodsGridGroupStateItem
 */
public abstract class UxGoodsGridGroupStateBinding extends ViewDataBinding {
    @NonNull
    public final UxGoodsGridGroupView goodsGridGroupView;

    /**
     * A nested binding object, not a plain view, so its own variables and views are reached
     * through it.
     */
    @NonNull
    public final CarouselSkeletonCardsBinding stateLayout;

    /**
     * Also a nested binding, supplied already mapped by the subclass constructor.
     */
    @NonNull
    public final LazyCarouselSkeletonTitleBinding stateContent;

    /**
     * Bindable and read back by getModel; this class never assigns it.
     */
    @Bindable
    protected GoodsGridGroupStateItem mModel;
    /**
     * Held separately from the model, so the handler can change without replacing the state item.
     */
    @Bindable
    protected ItemClickHandler mClickHandler;

    /**
     * Takes the grid view and both included bindings already resolved; this constructor only
     * stores them.
     */
    protected UxGoodsGridGroupStateBinding(Object _bindingComponent, View _root, int _localFieldCount, UxGoodsGridGroupView goodsGridGroupView, CarouselSkeletonCardsBinding stateLayout, LazyCarouselSkeletonTitleBinding stateContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsGridGroupView = goodsGridGroupView;
        this.stateLayout = stateLayout;
        this.stateContent = stateContent;
    }

    public abstract void setModel(@Nullable GoodsGridGroupStateItem model);

    @Nullable
    public GoodsGridGroupStateItem getModel() {
        return mModel;
    }

    public abstract void setClickHandler(@Nullable ItemClickHandler clickHandler);

    @Nullable
    public ItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static UxGoodsGridGroupStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UxGoodsGridGroupStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UxGoodsGridGroupStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_grid_group_state, root, attachToRoot, component);
    }
    @NonNull
    public static UxGoodsGridGroupStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static UxGoodsGridGroupStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UxGoodsGridGroupStateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_grid_group_state, null, false, component);
    }
    /**
     * Wraps an existing view; the layout id passed is view_ux_item_goods_grid_group_state, so the
     * view should be that layout's root.
     */
    public static UxGoodsGridGroupStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UxGoodsGridGroupStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (UxGoodsGridGroupStateBinding) ViewDataBinding.bind(component, view, R.layout.view_ux_item_goods_grid_group_state);
    }
}
