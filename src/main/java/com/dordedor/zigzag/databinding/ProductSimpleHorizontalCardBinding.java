/*
 * Declares the binding for the horizontal product card layout. It holds twelve view references,
 * covering the image area, like button, brand, name, price, discount, rating and review count,
 * plus six bindable values. A concrete subclass implements the setters, and each getter returns
 * the field that implementation stored, which is null until a setter runs. Inflation and binding
 * go through ViewDataBinding with the product_simple_horizontal_card_layout layout, and use the
 * default DataBindingComponent unless a component is passed explicitly.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

public abstract class ProductSimpleHorizontalCardBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Barrier contentBarrier;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productInfoLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageLayout;
    /**
     * A design-system divider widget, referenced by its concrete type.
     */
    @androidx.annotation.NonNull
    public final com.pelribex.design.z_components.divider.ZDividerVertical1 dividerVertical;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton likeButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView productImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView brandText;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    @androidx.annotation.NonNull
    public final android.widget.TextView discountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView ratingText;
    @androidx.annotation.NonNull
    public final android.widget.TextView reviewCountText;
    @androidx.databinding.Bindable
    protected actions.ActionMediator mProduct;
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.model.ProductUIModel mProductUiModel;
    /**
     * A boxed Integer, so null is a valid state distinct from any ranking number.
     */
    @androidx.databinding.Bindable
    protected Integer mRanking;
    /**
     * Typed as Object, so getExtraData, getThumbnailData and getBadgeData return untyped values
     * that callers must cast themselves.
     */
    @androidx.databinding.Bindable
    protected Object mExtraData;
    @androidx.databinding.Bindable
    protected Object mThumbnailData;
    @androidx.databinding.Bindable
    protected Object mBadgeData;
    /**
     * The views are matched by position, so callers must pass them in this exact order. Each view
     * is stored in the field of the same name.
     */
    protected ProductSimpleHorizontalCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier contentBarrier
        , androidx.constraintlayout.widget.ConstraintLayout productInfoLayout
        , androidx.constraintlayout.widget.ConstraintLayout imageLayout
        , com.pelribex.design.z_components.divider.ZDividerVertical1 dividerVertical
        , android.widget.ImageButton likeButton
        , android.widget.ImageView productImage
        , android.widget.TextView brandText
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView discountText
        , android.widget.TextView ratingText
        , android.widget.TextView reviewCountText
        ) {
        // The base class receives the root and the count of observable fields that the concrete
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBarrier = contentBarrier;
        this.productInfoLayout = productInfoLayout;
        this.imageLayout = imageLayout;
        this.dividerVertical = dividerVertical;
        this.likeButton = likeButton;
        this.productImage = productImage;
        this.brandText = brandText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
    }
    @androidx.annotation.Nullable
    public actions.ActionMediator getProduct() {
        return mProduct;
    }
    /**
     * Abstract; the concrete binding decides how a new product value reaches the views.
     */
    public abstract void setProduct(@androidx.annotation.Nullable actions.ActionMediator product);
    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.model.ProductUIModel getProductUiModel() {
        return mProductUiModel;
    }
    /**
     * Accepts null; getProductUiModel then returns whatever the implementation stored.
     */
    public abstract void setProductUiModel(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.model.ProductUIModel productUiModel);
    @androidx.annotation.Nullable
    public Integer getRanking() {
        return mRanking;
    }
    /**
     * Accepts null, which getRanking then returns as it is.
     */
    public abstract void setRanking(@androidx.annotation.Nullable Integer ranking);
    @androidx.annotation.Nullable
    public Object getExtraData() {
        return mExtraData;
    }
    /**
     * Takes any object; nothing in this class checks its type.
     */
    public abstract void setExtraData(@androidx.annotation.Nullable Object extraData);
    @androidx.annotation.Nullable
    public Object getThumbnailData() {
        return mThumbnailData;
    }
    public abstract void setThumbnailData(@androidx.annotation.Nullable Object thumbnailData);
    @androidx.annotation.Nullable
    public Object getBadgeData() {
        return mBadgeData;
    }
    public abstract void setBadgeData(@androidx.annotation.Nullable Object badgeData);

    @androidx.annotation.NonNull
    public static ProductSimpleHorizontalCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the card root gets no parent layout params. The
        // three-argument overload sizes the root against a given parent and can attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ProductSimpleHorizontalCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ProductSimpleHorizontalCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Every inflate path ends here with the card layout id, and the type argument casts the
        // binding that is returned.
        return androidx.databinding.ViewDataBinding.<ProductSimpleHorizontalCardBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.product_simple_horizontal_card_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ProductSimpleHorizontalCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ProductSimpleHorizontalCardBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.product_simple_horizontal_card_layout, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated product_simple_horizontal_card_layout.
     */
    public static ProductSimpleHorizontalCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProductSimpleHorizontalCardBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ProductSimpleHorizontalCardBinding)bind(bindingComponent, view, com.dordedor.zigzag.R.layout.product_simple_horizontal_card_layout);
    }
}
