/*
 * Abstract binding for the goods grid group layout, whose single view is a UxGoodsGridGroupView.
 * It carries a click handler and a GoodsGridGroupUiModel as bindable variables, and a concrete
 * subclass implements the setters that deliver them to the view. Static inflate and bind factories
 * create it for view_ux_item_goods_grid_group. Each overload without a component uses the default
 * one from DataBindingUtil.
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
import com.dordedor.zigzag.presentation.model.GoodsGridGroupUiModel;
import com.dordedor.zigzag.presentation.ui.component.UxGoodsGridGroupView;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class UxGoodsGridGroupBinding extends ViewDataBinding {


    // variables.
    @Bindable protected ItemClickHandler mListener;
    /**
     * Data for the grid group, set through setModel; it is null until that call is made.
     */
    @Bindable protected GoodsGridGroupUiModel mModel;

    // views.
    @NonNull public final UxGoodsGridGroupView gridGroupView;

    /**
     * Stores the grid group view a concrete subclass has mapped; the field is final.
     */
    protected UxGoodsGridGroupBinding(Object bindingComponent, View rootView,
                                int localFieldCount
        , UxGoodsGridGroupView gridGroupView
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.gridGroupView = gridGroupView;
    }

    // getters.
    @Nullable
    public ItemClickHandler getListener() {
        // Returns the handler last set, or null.
        return mListener;
    }

    @Nullable
    public GoodsGridGroupUiModel getModel() {
        // Returns the model last set, or null.
        return mModel;
    }

    // setters.
    public abstract void setListener(@Nullable ItemClickHandler listener);
    /**
     * Abstract; a concrete subclass stores the value and arranges for the view to be updated.
     */
    public abstract void setModel(@Nullable GoodsGridGroupUiModel model);

    @NonNull
    public static UxGoodsGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UxGoodsGridGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach the result.
        return (UxGoodsGridGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_grid_group, null, false, bindingComponent);
    }

    @NonNull
    public static UxGoodsGridGroupBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component.
        return inflateWithGroup(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UxGoodsGridGroupBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Attaches the inflated root to viewGroup only when attachToParent is true.
        return (UxGoodsGridGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_grid_group, viewGroup, attachToParent, bindingComponent);
    }

    public static UxGoodsGridGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UxGoodsGridGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of view_ux_item_goods_grid_group.
        return (UxGoodsGridGroupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_goods_grid_group);
    }

}
