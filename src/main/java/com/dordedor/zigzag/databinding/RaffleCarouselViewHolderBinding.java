/*
 * Binds the sale raffle carousel row, exposing its RecyclerView and the dividers above and below
 * it. The row's data is a SaleListItem.ProductCarouselItem held in the bindable viewModel field.
 * Instances come from the bind or inflate factories, which pass
 * R.layout.sale_raffle_carousel_view_holder to ViewDataBinding and cast the result. Callers push a
 * carousel item in through setViewModel and read it back with getViewModel.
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
import com.dordedor.zigzag.presentation.model.SaleListItem;

public abstract class RaffleCarouselViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View topDivider;

    /**
     * Bindable and nullable. It holds the carousel item last passed to setViewModel and stays null
     * before the first call.
     */
    @Bindable
    protected SaleListItem.ProductCarouselItem viewModel;

    /**
     * Arguments arrive as recyclerView, topDivider, bottomDivider, while the fields are declared
     * bottom first. Both dividers are plain Views, so swapping those two arguments would compile
     * yet place the top and bottom references on the wrong views.
     */
    protected RaffleCarouselViewHolderBinding(Object obj, View view, int localFieldCount, RecyclerView recyclerView, View topDivider, View bottomDivider) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static RaffleCarouselViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RaffleCarouselViewHolderBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast depends on view having come from the raffle carousel layout.
        return (RaffleCarouselViewHolderBinding) ViewDataBinding.bind(obj, view, R.layout.sale_raffle_carousel_view_holder);
    }

    @NonNull
    public static RaffleCarouselViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RaffleCarouselViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent overload uses the default DataBindingComponent. With attachToParent false,
        // viewGroup only supplies layout parameters for the row root.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RaffleCarouselViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (RaffleCarouselViewHolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sale_raffle_carousel_view_holder, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static RaffleCarouselViewHolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (RaffleCarouselViewHolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sale_raffle_carousel_view_holder, null, false, obj);
    }

    @Nullable
    public SaleListItem.ProductCarouselItem getViewModel() {
        return this.viewModel;
    }

    /**
     * A subclass supplies this method. A null item is permitted by the annotation, and
     * getViewModel returns whatever was stored last.
     */
    public abstract void setViewModel(@Nullable SaleListItem.ProductCarouselItem productCarouselItem);
}
