/*
 * Typed binding for the view_ux_item_goods_group resource: it exposes a
 * LegacyProductCarouselGroupView and holds two bindable values, an ItemClickHandler in
 * selectionState and a GroupStateViewModel. Each value has an abstract setter implemented by a
 * concrete subclass and a getter returning the stored reference. Every bind and inflate overload
 * names R.layout.view_ux_item_goods_group directly, so renaming that resource means updating each
 * of them.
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
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.LegacyProductCarouselGroupView;
import com.dordedor.zigzag.presentation.model.GroupStateViewModel;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UxItemGoodsGroupBinding extends ViewDataBinding {
    @NonNull
    public final LegacyProductCarouselGroupView goodsGroupView;

    @Bindable
    protected ItemClickHandler selectionState;

    @Bindable
    protected GroupStateViewModel goodsGroupModel;

    /**
     * The goods group view is the only view passed in, and it is fixed for the life of the
     * binding.
     */
    protected UxItemGoodsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LegacyProductCarouselGroupView goodsGroupView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsGroupView = goodsGroupView;
    }

    public abstract void setSelectionState(@Nullable ItemClickHandler selectionState);

    @Nullable
    public ItemClickHandler getSelectionState() {
        return selectionState;
    }

    public abstract void setGoodsGroupModel(@Nullable GroupStateViewModel goodsGroupModel);

    @Nullable
    public GroupStateViewModel getGoodsGroupModel() {
        return goodsGroupModel;
    }

    /**
     * Binds an existing view with the default component.
     */
    public static UxItemGoodsGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UxItemGoodsGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from view_ux_item_goods_group.
        return (UxItemGoodsGroupBinding)ViewDataBinding.bind(component, view, R.layout.view_ux_item_goods_group);
    }

    @NonNull
    public static UxItemGoodsGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UxItemGoodsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UxItemGoodsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UxItemGoodsGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UxItemGoodsGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned unattached.
        return (UxItemGoodsGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_group, (ViewGroup)null, false, component);
    }
}
