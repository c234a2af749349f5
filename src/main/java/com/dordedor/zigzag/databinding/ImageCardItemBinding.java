/*
 * Exposes the image card layout as a header, an image and three vertical product cards, together
 * with two bindable variables: a presenter and an ImageCardUIModel product set. The view
 * references are set once by a subclass constructor. The abstract setters that the subclass
 * implements write the protected fields that the getters return. Static factories inflate or bind
 * view_ux_item_image_card, passing DataBindingUtil's default component when none is given.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import actions.ActionMediator;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.presentation.model.ImageCardUIModel;
import com.pelribex.design.z_components.header.content.ZContentHeader;
import com.pelribex.design.z_components.product.gallery.ZProductCardVertical;

public abstract class ImageCardItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final ZContentHeader header;

    @androidx.annotation.NonNull
    public final ImageView image;

    /**
     * The three product cards are separate fields of one type, and nothing in this class ties them
     * to entries of the product set.
     */
    @androidx.annotation.NonNull
    public final ZProductCardVertical firstCard;

    @androidx.annotation.NonNull
    public final ZProductCardVertical secondCard;

    @androidx.annotation.NonNull
    public final ZProductCardVertical thirdCard;

    /**
     * Null until a subclass setter runs. getPresenter and getProductSet return the field as
     * stored.
     */
    @androidx.databinding.Bindable
    protected ActionMediator mPresenter;
    @androidx.databinding.Bindable
    protected ImageCardUIModel mProductSet;

    /**
     * Stores the five views as passed. Only _bindingComponent, _root and _localFieldCount go to
     * ViewDataBinding.
     */
    protected ImageCardItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ZContentHeader header, ImageView image, ZProductCardVertical firstCard, ZProductCardVertical secondCard
        , ZProductCardVertical thirdCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.image = image;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
    }
        public abstract void setPresenter(@androidx.annotation.Nullable ActionMediator Presenter);
    @androidx.annotation.Nullable
    public ActionMediator getPresenter() {
        return mPresenter;
    }
        public abstract void setProductSet(@androidx.annotation.Nullable ImageCardUIModel ProductSet);
    @androidx.annotation.Nullable
    public ImageCardUIModel getProductSet() {
        return mProductSet;
    }
    @androidx.annotation.NonNull
    public static ImageCardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, reached through the overload that
        // takes a component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ImageCardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form lets the caller choose the parent and whether to attach, still
        // with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageCardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Deprecated; the layout id is fixed and only the component varies.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_image_card, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageCardItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_ux_item_image_card, null, false, bindingComponent);
    }
    public static ImageCardItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageCardItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns a general binding, which is cast here to this type.
        return (ImageCardItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.view_ux_item_image_card);
    }
}
