/*
 * Abstract base for the shops_ranking_list_header_item layout binding: it holds the rolling brand
 * view and three text views as final fields, plus two bindable variables whose setters a subclass
 * implements. The static inflate and bind methods create or wrap the layout; each overload without
 * a binding component fills in DataBindingUtil's default component and delegates to a deprecated
 * overload that casts the result to this type.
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

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ShopRankingItemModel;
import com.dordedor.zigzag.presentation.ui.shops.ranking.shop.RollingNewBrandView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class ShopsRankingListHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final RollingNewBrandView rollingBrandView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    /**
     * Returned by getBrand; this class never writes it itself.
     */
    @Bindable
    protected ItemClickHandler mBrand;
    @Bindable
    protected ShopRankingItemModel.NewShopListUIModel mRankingShop;
    /**
     * _localFieldCount goes straight to ViewDataBinding; the views are stored in the order given.
     */
    protected ShopsRankingListHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RollingNewBrandView rollingBrandView, TextView titleText, TextView subtitleText, TextView countText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rollingBrandView = rollingBrandView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
    /**
     * Abstract: the concrete binding decides how the handler is stored and rebound, while getBrand
     * only returns mBrand.
     */
    public abstract void setBrand(@Nullable ItemClickHandler Brand);
    @Nullable
    public ItemClickHandler getBrand() {
        return mBrand;
    }
    /**
     * Abstract like setBrand; getRankingShop only returns mRankingShop.
     */
    public abstract void setRankingShop(@Nullable ShopRankingItemModel.NewShopListUIModel RankingShop);
    @Nullable
    public ShopRankingItemModel.NewShopListUIModel getRankingShop() {
        return mRankingShop;
    }
    @NonNull
    public static ShopsRankingListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShopsRankingListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopsRankingListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout into root; with attachToRoot true the new view is
        // added to root.
        return (ShopsRankingListHeaderItemBinding)inflateInternal(inflater, R.layout.shops_ranking_list_header_item, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ShopsRankingListHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the view is not attached anywhere.
        return (ShopsRankingListHeaderItemBinding)inflateInternal(inflater, R.layout.shops_ranking_list_header_item, null, false, _bindingComponent);
    }
    public static ShopsRankingListHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopsRankingListHeaderItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view that was already inflated; the view is expected to come from this same
        // layout id.
        return (ShopsRankingListHeaderItemBinding)bind(_bindingComponent, view, R.layout.shops_ranking_list_header_item);
    }
}
