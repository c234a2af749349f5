/*
 * Binds the view_ux_item_shop_group layout to code, exposing its RecyclerView, its title TextView
 * and one bindable UxShopGroupUIModel named shopGroup. A caller gets an instance through
 * inflateView, which inflates the layout, or through bindView, which wraps an existing root. The
 * caller then supplies the group through the abstract setShopGroup, which a concrete subclass
 * implements. getShopGroup returns the protected field, which is null until a value is stored.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel.UxShopGroupUIModel;

public abstract class ViewUxItemShopGroupBinding extends ViewDataBinding {

    /**
     * Exposed so code can attach an adapter to the list directly; because it is final, it always
     * refers to the view passed to the constructor.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    @Bindable
    protected UxShopGroupUIModel shopGroup;

    protected ViewUxItemShopGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }

    public abstract void setShopGroup(@Nullable UxShopGroupUIModel shopGroup);

    @Nullable
    public UxShopGroupUIModel getShopGroup() {
        return shopGroup;
    }

    @NonNull
    public static ViewUxItemShopGroupBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewUxItemShopGroupBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewUxItemShopGroupBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Looks the layout up by id and returns its binding typed to this class; a null component
        // is accepted.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_shop_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewUxItemShopGroupBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_shop_group, null, false, component);
    }

    public static ViewUxItemShopGroupBinding bindView(@NonNull View v) {
        return bindView(v, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewUxItemShopGroupBinding bindView(@NonNull View v, @Nullable Object component) {
        return (ViewUxItemShopGroupBinding)ViewDataBinding.bind(component, v, R.layout.view_ux_item_shop_group);
    }
}
