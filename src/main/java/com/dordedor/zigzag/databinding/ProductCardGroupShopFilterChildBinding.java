/*
 * Describes the DDP product-card-group shop-filter child layout as an abstract binding type. It
 * exposes its RecyclerView and its shop-filter child view, plus one bindable ProductCardGroupItem
 * view model that concrete subclasses set. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * ddp_product_card_group_shop_filter_child layout id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupShopFilterChildView;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.ProductCardGroupItem;

public abstract class ProductCardGroupShopFilterChildBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DDPProductCardGroupShopFilterChildView shopFilterChildView;

    @Bindable
    protected ProductCardGroupItem viewModel;

    /**
     * Both child views come from the concrete subclass after the superclass has recorded the root
     * and the local field count.
     */
    protected ProductCardGroupShopFilterChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, DDPProductCardGroupShopFilterChildView shopFilterChildView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.shopFilterChildView = shopFilterChildView;
    }

    /**
     * The concrete subclass implements the setter. getViewModel returns the protected field as
     * last stored, or null if nothing was set.
     */
    public abstract void setViewModel(@Nullable ProductCardGroupItem viewModel);

    @Nullable
    public ProductCardGroupItem getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProductCardGroupShopFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, so both inflate paths converge on the
        // component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductCardGroupShopFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated hierarchy detached for the
        // caller to add.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_product_card_group_shop_filter_child, null, false, component);
    }

    @NonNull
    public static ProductCardGroupShopFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductCardGroupShopFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ddp_product_card_group_shop_filter_child, root, attachToRoot, component);
    }

    public static ProductCardGroupShopFilterChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCardGroupShopFilterChildBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being of this type.
        return (ProductCardGroupShopFilterChildBinding) ViewDataBinding.bind(component, view, R.layout.ddp_product_card_group_shop_filter_child);
    }

}
