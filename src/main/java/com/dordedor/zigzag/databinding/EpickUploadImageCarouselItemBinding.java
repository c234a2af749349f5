/*
 * Binds the epick_upload_image_carousel_item layout, exposing its ImageButton and ImageView and
 * holding two bindable variables: an ActionMediator event handler and an UploadImageItem model.
 * The getters only return the stored fields. The setters are abstract, so the concrete binding
 * stores the value and decides what rebinding follows. Inflate and bind overloads add the default
 * component when none is given, then call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
 */
package com.dordedor.zigzag.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class EpickUploadImageCarouselItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton removeButton;
    @NonNull
    public final android.widget.ImageView imageView;
    @Bindable
    protected actions.ActionMediator eventHandler;
    @Bindable
    protected com.dordedor.zigzag.presentation.model.LayoutItemModel.UploadImageItem itemModel;
    protected EpickUploadImageCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton removeButton
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.imageView = imageView;
    }
    /**
     * Abstract: the concrete binding decides how storing this value marks the bindings dirty. The
     * getter below just returns the field it stores.
     */
    public abstract void setEventHandler(@Nullable actions.ActionMediator eventHandler);
    @Nullable
    public actions.ActionMediator getEventHandler() {
        return eventHandler;
    }
    public abstract void setItemModel(@Nullable com.dordedor.zigzag.presentation.model.LayoutItemModel.UploadImageItem itemModel);
    @Nullable
    public com.dordedor.zigzag.presentation.model.LayoutItemModel.UploadImageItem getItemModel() {
        return itemModel;
    }
    /**
     * Delegates through the deprecated two-argument overload, which passes a null parent and
     * false, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static EpickUploadImageCarouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EpickUploadImageCarouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path reaches this call or the one below. They differ only in whether a parent
     * and attach flag are supplied.
     */
    @NonNull
    @Deprecated
    public static EpickUploadImageCarouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EpickUploadImageCarouselItemBinding)androidx.databinding.ViewDataBinding.<EpickUploadImageCarouselItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_image_carousel_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static EpickUploadImageCarouselItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (EpickUploadImageCarouselItemBinding)androidx.databinding.ViewDataBinding.<EpickUploadImageCarouselItemBinding>inflateInternal(inflater, com.dordedor.zigzag.R.layout.epick_upload_image_carousel_item, null, false, bindingComponent);
    }

    public static EpickUploadImageCarouselItemBinding bind(@NonNull View view) {
        return bind( view,  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    public static EpickUploadImageCarouselItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view is expected to be the root of this layout; the library builds the binding for the
        // given layout id and the result is cast to this type.
        return (EpickUploadImageCarouselItemBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.dordedor.zigzag.R.layout.epick_upload_image_carousel_item);
    }

}
