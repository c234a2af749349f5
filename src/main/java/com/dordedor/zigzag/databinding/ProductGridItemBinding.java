/*
 * Abstract data-binding class for the ddp_product_grid_item layout. It exposes one vertical
 * product card view and two bindable variables, a product card UI model and a ResultCallback. The
 * getters read the protected fields directly, but the setters are abstract, so storing a value and
 * pushing it into the card are left to a subclass. Inflate and bind overloads without a component
 * use DataBindingUtil's default component.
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
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group.DdpProductCardUiModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class ProductGridItemBinding extends ViewDataBinding {

    @NonNull
    public final ZProductCardVertical productCard;

    /**
     * Holds the model given through setProductRecommendGroup; it is null until one is set, and the
     * getter returns it unchanged.
     */
    @Bindable
    protected DdpProductCardUiModel mProductRecommendGroup;

    /**
     * Callback variable read back by getAtf; it is null until setAtf is called.
     */
    @Bindable
    protected ResultCallback mAtf;

    protected ProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZProductCardVertical productCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productCard = productCard;
    }

    /**
     * Abstract, so this class never stores the value itself; getProductRecommendGroup returns only
     * what a subclass writes into mProductRecommendGroup.
     */
    public abstract void setProductRecommendGroup(@Nullable DdpProductCardUiModel productRecommendGroup);
    @Nullable
    public DdpProductCardUiModel getProductRecommendGroup() {
        return mProductRecommendGroup;
    }

    public abstract void setAtf(@Nullable ResultCallback atf);
    @Nullable
    public ResultCallback getAtf() {
        return mAtf;
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return ViewDataBinding.<ProductGridItemBinding>inflateInternal(inflater, R.layout.ddp_product_grid_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProductGridItemBinding>inflateInternal(inflater, R.layout.ddp_product_grid_item, root, attachToRoot, component);
    }

    public static ProductGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProductGridItemBinding)bind(component, view, R.layout.ddp_product_grid_item);
    }

}
