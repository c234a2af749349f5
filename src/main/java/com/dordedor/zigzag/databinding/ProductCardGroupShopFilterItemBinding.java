/*
 * Connects a shop-filter item of a product-card group to its avatar view, name text and root
 * ConstraintLayout, and carries one bindable filter-item model. A caller gets an instance by
 * binding an inflated view or by inflating the layout. Short overloads add DataBindingUtil's
 * default component and forward the call, so every path reaches ViewDataBinding with the same
 * layout resource. The model is read through the getter and changed only through the abstract
 * setter, which a concrete subclass implements so that the avatar and name expressions in the
 * layout see the new value.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.ddp.component.product_card_group.DDPProductCardGroupFilterItemUIModel;
import com.pelribex.design.z_components.image.avatar.ZAvatarView;

public abstract class ProductCardGroupShopFilterItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ZAvatarView avatarView;

    @androidx.annotation.NonNull
    public final TextView nameText;

    /**
     * Marked Bindable so that layout expressions depending on it are evaluated again when the
     * setter reports a change; it stays null until set.
     */
    @androidx.databinding.Bindable
    protected DDPProductCardGroupFilterItemUIModel productCardGroupItem;

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Views are assigned by argument position: the ConstraintLayout becomes rootLayout, then the
     * avatar, then the text. The base constructor runs first with localFieldCount, which sizes the
     * observed-field table.
     */
    protected ProductCardGroupShopFilterItemBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ZAvatarView zAvatarView, TextView textView) {
        super(obj, view, localFieldCount);
        this.rootLayout = constraintLayout;
        this.avatarView = zAvatarView;
        this.nameText = textView;
    }

    public static ProductCardGroupShopFilterItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCardGroupShopFilterItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // Finds the binding for this layout id on a view that is already inflated; the cast
        // assumes that the id maps to this class.
        return (ProductCardGroupShopFilterItemBinding) ViewDataBinding.bind(obj, view, R.layout.ddp_component_product_card_group_shop_filter_item);
    }

    @androidx.annotation.NonNull
    public static ProductCardGroupShopFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductCardGroupShopFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public DDPProductCardGroupFilterItemUIModel getProductCardGroupItem() {
        return this.productCardGroupItem;
    }

    public abstract void setProductCardGroupItem(@androidx.annotation.Nullable DDPProductCardGroupFilterItemUIModel dDPProductCardGroupFilterItemUIModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static ProductCardGroupShopFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object obj) {
        // Inflates the layout and builds the binding; the root is added to viewGroup only when
        // attachToParent is true.
        return (ProductCardGroupShopFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_product_card_group_shop_filter_item, viewGroup, attachToParent, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProductCardGroupShopFilterItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes a null parent and no attaching, so the root comes back detached and
        // LayoutInflater ignores its XML layout params.
        return (ProductCardGroupShopFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ddp_component_product_card_group_shop_filter_item, null, false, obj);
    }
}
