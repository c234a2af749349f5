/*
 * Connects the views of the ddp_component_image_text_carousel_item layout to a Java object and
 * holds the one model that the layout reads. An instance comes from one of two routes: an inflate
 * overload inflates the layout, and a bind overload wraps a view that is already inflated. Both
 * routes end in ViewDataBinding with the same layout id. A concrete subclass implements setItem
 * and stores the model in the protected item field, which getItem reads back.
 */
package com.dordedor.zigzag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordedor.zigzag.R;

public abstract class DdpComponentImageTextCarouselItemBinding extends ViewDataBinding {

    /**
     * Both view fields are final and are set only in the constructor, so they refer to the same
     * views for as long as the binding exists.
     */
    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final TextView subtitleView;

    /**
     * Holds whatever the subclass's setItem last stored. It stays null until a model is set, so
     * getItem can return null.
     */
    @androidx.databinding.Bindable
    protected com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DDPImageTextCarouselUIModel item;

    /**
     * ViewDataBinding uses _localFieldCount to size its table of observed fields. The two views
     * must come from the root's hierarchy.
     */
    protected DdpComponentImageTextCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Abstract, so the subclass decides how to record the model and refresh the views. A null
     * model is accepted.
     */
    public abstract void setItem(@androidx.annotation.Nullable com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DDPImageTextCarouselUIModel item);

    @androidx.annotation.Nullable
    public com.dordedor.zigzag.presentation.ui.ddp.component.image_text_carousel.DDPImageTextCarouselUIModel getItem() {
        return item;
    }

    public static DdpComponentImageTextCarouselItemBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the DataBindingComponent registered with DataBindingUtil, which is null if none was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DdpComponentImageTextCarouselItemBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. The layout id
        // tells it which layout the view came from.
        return (DdpComponentImageTextCarouselItemBinding)bind(component, view, R.layout.ddp_component_image_text_carousel_item);
    }

    @androidx.annotation.NonNull
    public static DdpComponentImageTextCarouselItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Has no parent, so LayoutInflater drops the root's XML layout parameters. The caller that
        // adds the view must supply its own.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DdpComponentImageTextCarouselItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing a parent lets LayoutInflater apply the root's layout parameters. When
        // attachToParent is true, the root is also added to the parent before the binding is
        // returned.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentImageTextCarouselItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
        boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (DdpComponentImageTextCarouselItemBinding)inflateInternal(inflater, R.layout.ddp_component_image_text_carousel_item,
            parent, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DdpComponentImageTextCarouselItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (DdpComponentImageTextCarouselItemBinding)inflateInternal(inflater, R.layout.ddp_component_image_text_carousel_item,
            null, false, component);
    }
}
