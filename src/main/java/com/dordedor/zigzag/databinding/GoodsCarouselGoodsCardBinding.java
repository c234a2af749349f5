/*
 * Ties a vertical product card view to four bindable inputs: a click handler, an aspect ratio, the
 * carousel card model and a ResultCallback. Each input has an abstract setter, implemented by the
 * concrete binding for this layout, and a getter that returns the stored field. Every field is
 * null until its setter runs. The overloads that take no component use DataBindingUtil's default
 * and delegate to the deprecated ones. Those reach ViewDataBinding with the goods card layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.atf.ResultCallback;
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

import com.dordedor.zigzag.databinding.ItemClickHandler;

public abstract class GoodsCarouselGoodsCardBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected ItemClickHandler option;
    /**
     * Boxed Float so that null can mean no ratio was given. Code that unboxes it must check for
     * null first, or it throws NullPointerException.
     */
    @androidx.databinding.Bindable
    protected Float ratio;
    @androidx.databinding.Bindable
    protected GoodsCarouselListUIModel.CarouselGoodsCardUIModel goodsModel;
    @androidx.annotation.NonNull
    public final ZProductCardVertical goodsCard;
    /**
     * Set independently of option and goodsModel. Code that reads one of these fields cannot
     * assume the others have been set.
     */
    @androidx.databinding.Bindable
    protected ResultCallback atfItem;

    protected GoodsCarouselGoodsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZProductCardVertical goodsCard
        ) {
        // goodsCard is the only view this class exposes. Everything else in the card is reached
        // through that view.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCard = goodsCard;
    }

    @androidx.annotation.NonNull
    public static GoodsCarouselGoodsCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static GoodsCarouselGoodsCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With a null parent the card is returned detached, and its root layout parameters are not
        // resolved against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_carousel_goods_card, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static GoodsCarouselGoodsCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static GoodsCarouselGoodsCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inside a RecyclerView adapter, pass attachToRoot false, because the RecyclerView
        // attaches item views itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_goods_carousel_goods_card, root, attachToRoot, bindingComponent);
    }

    public static GoodsCarouselGoodsCardBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsCarouselGoodsCardBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // view must be the root of a view inflated from this layout, since the result is looked up
        // by that id and cast to this type.
        return (GoodsCarouselGoodsCardBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_goods_carousel_goods_card);
    }
    public abstract void setOption(@androidx.annotation.Nullable ItemClickHandler a);

    @androidx.annotation.Nullable
    public ItemClickHandler getOption() {
        return option;
    }
    /**
     * Accepts null; the signature sets no range for the value.
     */
    public abstract void setRatio(@androidx.annotation.Nullable Float a);

    @androidx.annotation.Nullable
    public Float getRatio() {
        return ratio;
    }
    public abstract void setGoodsModel(@androidx.annotation.Nullable GoodsCarouselListUIModel.CarouselGoodsCardUIModel a);

    @androidx.annotation.Nullable
    public GoodsCarouselListUIModel.CarouselGoodsCardUIModel getGoodsModel() {
        return goodsModel;
    }
    public abstract void setAtfItem(@androidx.annotation.Nullable ResultCallback a);

    @androidx.annotation.Nullable
    public ResultCallback getAtfItem() {
        return atfItem;
    }
}
