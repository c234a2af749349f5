/*
 * Gives typed access to the views of the shop_filter_layout layout: a RecyclerView, a loader, an
 * empty view, reset and apply buttons, a count label and dividers. It also holds a bindable
 * ShopRankingFilterViewModel. Each bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view references are final
 * after construction, and the model is read by getFilterModel and written through the abstract
 * setFilterModel.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.ui.shops.ranking.filter.ShopRankingFilterViewModel;
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView;
import com.pelribex.design.z_components.button.normal.primary.ZButtonPrimaryLarge;
import com.pelribex.design.z_components.emptyview.ZEmptyViewMedium;

public abstract class ShopFilterLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ZButtonPrimaryLarge applyButton;

    @androidx.annotation.NonNull
    public final View bottomDivider;

    @androidx.annotation.NonNull
    public final TextView countText;

    @androidx.annotation.NonNull
    public final ZEmptyViewMedium emptyView;

    @androidx.annotation.NonNull
    public final LinearLayout filterLayout;

    /**
     * This class never assigns this field, so getFilterModel returns null until a subclass stores
     * a model.
     */
    @androidx.databinding.Bindable
    protected ShopRankingFilterViewModel mFilterModel;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final PinkMiniLoaderView loader;

    @androidx.annotation.NonNull
    public final Button resetButton;

    @androidx.annotation.NonNull
    public final RecyclerView list;

    /**
     * Arguments are matched by position. Two plain View arguments appear: view2 becomes divider
     * and view3, the last, becomes bottomDivider. Swapping them compiles but binds the wrong
     * views. i11 is the local field count given to ViewDataBinding.
     */
    protected ShopFilterLayoutBinding(Object obj, View view, int i11, View view2, LinearLayout linearLayout, ImageView imageView, ZEmptyViewMedium zEmptyViewMedium, PinkMiniLoaderView pinkMiniLoaderView, Button button, RecyclerView recyclerView, ZButtonPrimaryLarge zButtonPrimaryLarge, TextView textView, View view3) {
        super(obj, view, i11);
        this.divider = view2;
        this.filterLayout = linearLayout;
        this.icon = imageView;
        this.emptyView = zEmptyViewMedium;
        this.loader = pinkMiniLoaderView;
        this.resetButton = button;
        this.list = recyclerView;
        this.applyButton = zButtonPrimaryLarge;
        this.countText = textView;
        this.bottomDivider = view3;
    }

    public static ShopFilterLayoutBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the deprecated overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopFilterLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The cast holds only for a view inflated from shop_filter_layout.
        return (ShopFilterLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.shop_filter_layout);
    }

    @androidx.annotation.NonNull
    public static ShopFilterLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Routes through the two-argument deprecated inflate below, which uses no parent and does
        // not attach.
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public ShopRankingFilterViewModel getFilterModel() {
        return this.mFilterModel;
    }

    /**
     * Any rebind after a new model is stored is the implementing subclass's job.
     */
    public abstract void setFilterModel(@androidx.annotation.Nullable ShopRankingFilterViewModel shopRankingFilterViewModel);

    @Deprecated
    @androidx.annotation.NonNull
    public static ShopFilterLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // A null parent with false leaves the root detached and without parent layout params.
        return (ShopFilterLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shop_filter_layout, null, false, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ShopFilterLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11, @androidx.annotation.Nullable Object obj) {
        // z11 asks the inflater to attach the root to viewGroup, and it has no effect when
        // viewGroup is null.
        return (ShopFilterLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.shop_filter_layout, viewGroup, z11, obj);
    }

    @androidx.annotation.NonNull
    public static ShopFilterLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z11) {
        // Supplies the default component to the four-argument overload.
        return inflate(layoutInflater, viewGroup, z11, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
